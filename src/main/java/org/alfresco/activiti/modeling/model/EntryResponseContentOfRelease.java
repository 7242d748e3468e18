package org.alfresco.activiti.modeling.model;

/**
 * The answer of ReleaseControllerApi.getRelease: the same release entry as EntryResponseContentReleaseObject.
 */
public class EntryResponseContentOfRelease extends EntryResponseContentReleaseObject {
}
