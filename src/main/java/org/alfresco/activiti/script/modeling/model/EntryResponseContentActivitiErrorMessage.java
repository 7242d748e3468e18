/*
 * Gives the script modeling package its own name for the shared error answer type, adding nothing.
 */
package org.alfresco.activiti.script.modeling.model;

public class EntryResponseContentActivitiErrorMessage extends org.alfresco.activiti.dmn.simulation.model.EntryResponseContentActivitiErrorMessage {
}
