/*
 * Parses the route service's JSON into EdgeConfig with fastjson and collects nodes across all edge
 * nodes in list order.
 */
package com.selrovel.protocol.schedule;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * The route service's answer: {"edgeNodes":[{"name","stickyNode","fastNodes":[],"ipNodes":[]}]}.
 */
public class ScheduleJson {

    public static EdgeConfig parse(String json) {
        return JSON.parseObject(json, EdgeConfig.class);
    }

    /**
     * Returns the first non-null stickyNode; null when the config, its node list or every
     * stickyNode is null.
     */
    public static String getStickyNode(EdgeConfig config) {
        if (config != null && config.getEdgeNodes() != null) {
            for (EdgeConfig.EdgeNode node : config.getEdgeNodes()) {
                if (node.getStickyNode() != null) {
                    return node.getStickyNode();
                }
            }
        }
        return null;
    }

    /**
     * Concatenates every node's fastNodes in order, skipping null lists; missing input gives an
     * empty list rather than null.
     */
    public static List<String> getFastNodes(EdgeConfig config) {
        List<String> nodes = new ArrayList<String>();
        if (config != null && config.getEdgeNodes() != null) {
            for (EdgeConfig.EdgeNode node : config.getEdgeNodes()) {
                if (node.getFastNodes() != null) {
                    nodes.addAll(node.getFastNodes());
                }
            }
        }
        return nodes;
    }

    /**
     * Same walk as getFastNodes over ipNodes, e.g. two nodes with [a] and [b, c] give [a, b, c].
     */
    public static List<String> getIpNodes(EdgeConfig config) {
        List<String> nodes = new ArrayList<String>();
        if (config != null && config.getEdgeNodes() != null) {
            for (EdgeConfig.EdgeNode node : config.getEdgeNodes()) {
                if (node.getIpNodes() != null) {
                    nodes.addAll(node.getIpNodes());
                }
            }
        }
        return nodes;
    }
}
