package descriptors;

/**
 * Group: the shapes, controls and charts that it holds, as a container holds them
 */
public class GroupDescriptor extends AbstractContainerDescriptor {
}
