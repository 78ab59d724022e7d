/*
 * Wraps a NullProgressMonitor that records each subTask name in PageExportProgressMonitor, and
 * checks the per-page text and the reaction to a cancel.
 */
package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

class PageExportProgressMonitorTest {
	private final List<String> subTasks = new ArrayList<>();
	private final NullProgressMonitor monitor = new NullProgressMonitor() {
		@Override
		public void subTask(String name) {
			subTasks.add(name);
		}
	};

	@Test
	void countsThePagesInTheSubTask() {
		PageExportProgressMonitor pages = new PageExportProgressMonitor(monitor, 2);
		pages.afterPageExport();
		pages.afterPageExport();
		assertEquals(List.of("Exporting page 1 of 2", "Exporting page 2 of 2"), subTasks);
		assertFalse(Thread.interrupted());
	}

	@Test
	void cancelInterruptsTheExportingThread() {
		PageExportProgressMonitor pages = new PageExportProgressMonitor(monitor, 5);
		// The cancel is set on the wrapped monitor and is seen at the next page.
		monitor.setCanceled(true);
		pages.afterPageExport();
		// Thread.interrupted clears the flag as it reads it, so the interrupt does not reach later
		// tests on this thread.
		assertTrue(Thread.interrupted());
	}
}
