/*
 * Builds the first wizard page's form and keeps the current choices in fields: report name, target
 * folder, format, orientation and page size. Initial values come from the preference store keys
 * that NewReportAction writes, with fallbacks when a stored value is missing or no longer valid.
 * Listeners copy each control's value into its field, and the getters expose those fields to the
 * wizard. Every report file path is composed by buildReportPath from location, name and the
 * format's extension, so location and reportFormat must be set before any name is checked. For the
 * same reason the default name is filled in last, with a numeric suffix that avoids existing
 * files.
 */
package com.miremex.report.wizard;

import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.PageOrientationEnum;
import com.miremex.report.PageSizeEnum;
import com.miremex.report.ReportFormatEnum;
import com.miremex.report.resources.ReportMessages;
import com.miremex.ui.FileMessages;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The composite of the report wizard's first page: report name, report path,
 * report format, page orientation and page size
 */
public class NewReportComposite extends Composite {
    /**
     * Mirrors nameText through its modify listener; the initial name is assigned at the very end
     * of createControls.
     */
    private String reportName = ""; //$NON-NLS-1$
    /**
     * Read by buildReportPath, so it must be non-null before any path is built; it is set from the
     * combo before the default name is assigned.
     */
    private ReportFormatEnum reportFormat;
	private PageSizeEnum pageSize;
    private PageOrientationEnum pageOrientation;
    private Text nameText = null;
    /**
     * Mirrors locationText, but is also assigned explicitly because the initial setText runs
     * before the listener is attached.
     */
    private String location;
    private Text locationText = null;
    private Button browseButton = null;
    private Combo formatCombo = null;
    private Combo pageSizeCombo = null;
    private Composite orientationComposite = null;
	/**
	 * Target of the overwrite warning shown while the name is typed.
	 */
	private WizardPage page;

    public NewReportComposite(Composite parent, int style, String javaPackageName, WizardPage page) {
        super(parent, style);
		this.page = page;
        createControls(javaPackageName);
    }

    private void createControls(String javaPackageName) {
        // Four columns. Rows: name label plus text spanning three; location label plus text
        // spanning two plus Browse; format label plus combo spanning three; filler, orientation
        // label, page-size label spanning two; filler, orientation radios, page-size combo
        // spanning two.
        GridLayout layout = new GridLayout(4, false);
        this.setLayout(layout);
        GridData data, data1, data2;
        
        data = new GridData();
        data.horizontalAlignment = GridData.END;
        Label label = new Label(this, SWT.NONE);
        label.setText(ReportMessages.reportName);
        label.setLayoutData(data);
        
        data1 = new GridData(GridData.FILL_HORIZONTAL);
        data1.horizontalSpan = 3;
        nameText = new Text(this, SWT.BORDER);
        nameText.setLayoutData(data1);
        nameText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent be) {
                reportName = nameText.getText();
				// A warning, not an error, is shown when the file already exists, so the user can
				// still finish and overwrite it. The check reruns only on name edits.
				if(new File(buildReportPath(reportName)).exists())
					page.setMessage(String.format(FileMessages.fileAlreadyExists, buildReportPath(reportName)), WizardPage.WARNING);
				else
					page.setMessage(null);
            }
        });

        data2 = new GridData();
        data2.horizontalAlignment = GridData.END;
        label = new Label(this, SWT.NONE);
        label.setText(ReportMessages.location);
        label.setLayoutData(data2);

        GridData data3 = new GridData(GridData.FILL_HORIZONTAL);
        data3.horizontalSpan = 2;
        locationText = new Text(this, SWT.BORDER);

		IPreferenceStore store = MireMexPreferences.getPreferenceStore();
		String folderForReports = store.getString("MireMex.FolderForAllReports");
		// The saved folder is used only if it still is a directory. Otherwise the platform default
		// documents directory is used, with user.home as the fallback when that is null.
		if(new File(folderForReports).isDirectory()) {
			locationText.setText(folderForReports);
		} else {
			File file = FileSystemView.getFileSystemView().getDefaultDirectory();
			String defaultDocumentsPath = null;
			if (file != null)
				defaultDocumentsPath = file.getAbsolutePath();
			else
				defaultDocumentsPath = System.getProperty("user.home");
			locationText.setText(defaultDocumentsPath);
		}

        locationText.setLayoutData(data3);
        locationText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent be) {
                location = locationText.getText();
            }
        });
        // Captures the initial text, since the listener above did not exist when it was set.
        location = locationText.getText();
        
        data2 = new GridData();
        data2.horizontalAlignment = GridData.END;
        browseButton = new Button(this, SWT.NONE);
        browseButton.setText(ReportMessages.browse);
        browseButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent se) {
                String pathname = chooseDirectory(locationText.getText());
                // DirectoryDialog.open returns null on cancel, leaving the location unchanged.
                // Otherwise setText fires the location listener.
                if (pathname != null) {
                    locationText.setText(pathname);
                }
            }
        });
        browseButton.setLayoutData(data2);

        data2 = new GridData();
        data2.verticalIndent = 20;
        data2.horizontalAlignment = GridData.END;
        label = new Label(this, SWT.NONE);
        label.setText(ReportMessages.reportFormat);
        label.setLayoutData(data2);
        
        GridData data4 = new GridData();
        data4.widthHint=200;
        data4.verticalIndent = 20;
        data4.horizontalSpan = 3;
        formatCombo = new Combo(this, SWT.BORDER | SWT.READ_ONLY);
        formatCombo.setLayoutData(data4);
        int k = 0;
        // Stays -1 when the saved description matches no format, and the first entry is then
        // selected.
        int selectionIndex = -1;
		ReportFormatEnum savedFormat = ReportFormatEnum.getFormatByDescription(store.getString("MireMex.ReportFileFormat"));
		for (ReportFormatEnum format : ReportFormatEnum.values()) {
			if(format == savedFormat)
				selectionIndex = k;
			formatCombo.add(format.getDescription());
            k++;
        }
        formatCombo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                reportFormat = ReportFormatEnum.getFormatByDescription(formatCombo.getText());
            }
        });
        formatCombo.select(selectionIndex == -1 ? 0 : selectionIndex);
        // Programmatic select does not fire the selection listener, so the field is read back from
        // the combo text here.
        reportFormat = ReportFormatEnum.getFormatByDescription(formatCombo.getText());

        // Empty label occupying the first column of the row.
        GridData data6 = new GridData();
        Label lbl = new Label(this, SWT.NONE) ;
        lbl.setLayoutData(data6);

		GridData data5 = new GridData();
        data5.verticalIndent = 20;
		lbl = new Label(this, SWT.NONE) ;
		lbl.setText(ReportMessages.orientation);
		lbl.setLayoutData(data5);
		
        data5 = new GridData();
        data5.horizontalSpan = 2;
        data5.verticalIndent = 20;
        data5.horizontalIndent = 30;
		lbl = new Label(this, SWT.NONE) ;
		lbl.setText(ReportMessages.pageSize);
		lbl.setLayoutData(data5);
		
        data6 = new GridData();
        data6.horizontalAlignment = GridData.END;
        lbl = new Label(this, SWT.NONE) ;
        lbl.setLayoutData(data6);
		
		orientationComposite = new Composite(this,  SWT.NONE);
		orientationComposite.setLayout(new RowLayout(SWT.VERTICAL));

		PageOrientationEnum savedOrientation = PageOrientationEnum.getOrientationByDescription(store.getString("MireMex.ReportPageOrientation"));
		// Falls back to PORTRAIT when nothing usable is stored.
		pageOrientation = savedOrientation != null ? savedOrientation : PageOrientationEnum.PORTRAIT;
		// The loop variable is final so each anonymous listener captures its own orientation.
		for (final PageOrientationEnum orientation : PageOrientationEnum.values()) {
			Button button = new Button(orientationComposite, SWT.RADIO);
			button.setImage(orientation.getImage());
			button.setText(orientation.getDescription());
			if(pageOrientation == orientation) {
				button.setSelection(true);
			}
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					pageOrientation = orientation;
				}
			});
		}
		
		data5 = new GridData();
		data5.horizontalSpan = 2;
		data5.horizontalIndent = 30;
		data5.widthHint=100;
		data5.verticalAlignment = SWT.TOP;
		pageSizeCombo = new Combo(this, SWT.BORDER | SWT.READ_ONLY);
		pageSizeCombo.setLayoutData(data5);
		PageSizeEnum savedSize = PageSizeEnum.getPageSizeByDescription(store.getString("MireMex.ReportPaperSize"));
		// Falls back to A4. Since pageSize is always one of values(), the loop below always finds
		// its index.
		pageSize = savedSize != null ? savedSize : PageSizeEnum.A4;
		k = 0;
		selectionIndex = -1;

		for (PageSizeEnum size : PageSizeEnum.values()) {
			if(size == pageSize)
				selectionIndex = k;
			pageSizeCombo.add(size.getDescription());
			k++;
		}
		pageSizeCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageSize = PageSizeEnum.getPageSizeByDescription(pageSizeCombo.getText());
			}
		});
		pageSizeCombo.select(selectionIndex == -1 ? 1 : selectionIndex);

		// Must run last because buildReportPath needs location and reportFormat. setText fires the
		// name listener, which sets reportName and runs the existence check.
		nameText.setText(getFreeName(javaPackageName + ReportMessages.documentationIdentifier));
    }

    private String chooseDirectory(String path) {
        DirectoryDialog dialog = new DirectoryDialog(getShell());
        dialog.setFilterPath(path);
        return dialog.open();
    }
    
    /**
     * Has a side effect: it creates any missing parent directories, ignoring whether mkdirs
     * succeeds.
     */
    public File getReportPath() {
        File rval = new File(buildReportPath(reportName));
		if(rval.getParentFile() != null)
			rval.getParentFile().mkdirs();
        return rval;
    }

    /**
     * Tries suffixes 0 (none), 1, 2, … until the path no longer exists. E.g. with name "pkgID" and
     * identifier "ID": if pkgID.pdf exists, path reverts and k=1 gives pkgID1.pdf; if that is
     * free, "pkgID1" is returned. The method returns the name, not the path.
     */
    public String getFreeName(String name) {
		int k = 0;
		String path = buildReportPath(name);
		while(true) {
			String previous = path;
			path = path.replace(ReportMessages.documentationIdentifier, ReportMessages.documentationIdentifier + (k == 0 ? "" : k));
			if(new File(path).exists()) {
				path = previous;
				k++;
				continue;
			}
			return name + (k == 0 ? "" : k);
		}
    }
    
    /**
     * E.g. location "/home/u/Reports", name "Report" and an extension of "pdf" give
     * "/home/u/Reports/Report.pdf".
     */
    private String buildReportPath(String name) {
        return location + File.separator + name + "." + reportFormat.getExtension();
    }
	
	public ReportFormatEnum getReportFormat() {
		return reportFormat;
	}

	public PageOrientationEnum getPageOrientation() {
		return pageOrientation;
	}
	
	public PageSizeEnum getPageSizeFormat() {
		return pageSize;
	}
}
