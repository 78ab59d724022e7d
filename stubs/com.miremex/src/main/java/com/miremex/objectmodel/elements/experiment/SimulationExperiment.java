/* Stands in for the MireMex IDE: a simulation experiment. */
package com.miremex.objectmodel.elements.experiment;

public class SimulationExperiment extends Experiment {
}
