// Stand-in for the Alicom fusion phone-number auth SDK (com.alicom.fusion, not served): one node of a server-configured auth scene.
package com.alicom.fusion.tools.data;

public class SceneModel {
    private String customId;
    private int nodeTemplateId;
    private String nextNode;
    private String otherButtonNode;
    private boolean supplierReady;

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public int getNodeTemplateId() {
        return nodeTemplateId;
    }

    public void setNodeTemplateId(int nodeTemplateId) {
        this.nodeTemplateId = nodeTemplateId;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getOtherButtonNode() {
        return otherButtonNode;
    }

    public void setOtherButtonNode(String otherButtonNode) {
        this.otherButtonNode = otherButtonNode;
    }

    public boolean isSupplierReady() {
        return supplierReady;
    }

    public void setSupplierReady(boolean supplierReady) {
        this.supplierReady = supplierReady;
    }
}
