/*
 * Plain holder for a list of edge nodes, each with a name, fast nodes, a sticky node, IP nodes and
 * a last login time. RouteUtils gets one from ScheduleJson.parse and reads the sticky, fast and IP
 * nodes out of it through ScheduleJson.
 */
package com.selrovel.protocol.schedule;

import java.util.List;

public class EdgeConfig {

    private List<EdgeNode> edgeNodes;

    public List<EdgeNode> getEdgeNodes() {
        return edgeNodes;
    }

    public void setEdgeNodes(List<EdgeNode> edgeNodes) {
        this.edgeNodes = edgeNodes;
    }

    public static class EdgeNode {
        private String name;
        private List<String> fastNodes;
        private String stickyNode;
        private List<String> ipNodes;
        /**
         * Only written here; no getter reads it in this class.
         */
        private long lastLoginTime;

        public String getName() {
            return name;
        }

        public void setLastLoginTime(long lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFastNodes(List<String> fastNodes) {
            this.fastNodes = fastNodes;
        }

        public String getStickyNode() {
            return stickyNode;
        }

        public void setStickyNode(String stickyNode) {
            this.stickyNode = stickyNode;
        }

        /**
         * The value stored is ipNodes, whatever the parameter is called.
         */
        public void setIpNodes(List<String> fastIpNodes) {
            this.ipNodes = fastIpNodes;
        }

        public List<String> getFastNodes() {
            return fastNodes;
        }

        public List<String> getIpNodes() {
            return ipNodes;
        }
    }
}
