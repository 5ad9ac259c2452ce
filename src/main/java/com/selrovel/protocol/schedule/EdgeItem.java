/*
 * One edge's candidate nodes, filled by decode from field ids, with methods to pick a node and to
 * react to a failure. getBestNode picks the sticky node, then the first fast node, then the first
 * IP node. removeNode and demoteNode change those fields in place, so the next getBestNode picks a
 * different node. isEmpty reports when nothing is left to pick. compareTo sorts items by login
 * time, newest first.
 */
package com.selrovel.protocol.schedule;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;
import com.selrovel.protocol.util.StringUtils;

import java.util.List;

/**
 * Comparable is raw, so compareTo takes Object and throws ClassCastException for anything that is
 * not an EdgeItem.
 */
public final class EdgeItem implements Marshal, Comparable{
    @FieldId(1)
    public String name;

    @FieldId(2)
    public String stickyNode;

    @FieldId(3)
    public List<String> fastNodes;

    @FieldId(4)
    public List<String> ipNodes;

    @FieldId(5)
    public Long lastLoginTime;

    @FieldId(6)
    public Long expireTime;

    public String getBestNode(){
        String bestNode = null;
        // Example: sticky empty, fast [a, b], ip [c] gives a; when all three are empty the result
        // is null.
        if(StringUtils.isNotEmpty(stickyNode)){
            bestNode = stickyNode;
        }else if(fastNodes != null && fastNodes.size() > 0){
            bestNode = fastNodes.get(0);
        }else if(ipNodes != null && ipNodes.size() > 0){
            bestNode = ipNodes.get(0);
        }
        return bestNode;
    }

    public void removeNode(String errorNode){
        if(StringUtils.isEmpty(errorNode)){
            return;
        }

        // Matching the sticky node clears only it, and the lists stay as they were; otherwise the
        // first occurrence is removed from each list.
        if(errorNode.equals(stickyNode)){
            stickyNode = null;
        }else{
            if(fastNodes != null){
                fastNodes.remove(errorNode);
            }
            if(ipNodes != null){
                ipNodes.remove(errorNode);
            }
        }
    }

    // drops the node from sticky and fast nodes and moves it to the end of the ip nodes
    public void demoteNode(String errorNode){
        if(StringUtils.isEmpty(errorNode)){
            return;
        }

        if(errorNode.equals(stickyNode)){
            stickyNode = null;
        }

        // Removes only the first occurrence from fast nodes.
        if(fastNodes != null && fastNodes.contains(errorNode)){
            fastNodes.remove(errorNode);
        }

        if(ipNodes != null){
            // Remove then add moves the node to the end: [x, y, z] with x becomes [y, z, x], and a
            // node absent from the list is appended.
            ipNodes.remove(errorNode);
            ipNodes.add(errorNode);
        }
    }

    public boolean isEmpty(){
        // Missing lists count as empty, as in getBestNode.
        return (fastNodes == null || fastNodes.isEmpty()) && (ipNodes == null || ipNodes.isEmpty())
                && StringUtils.isEmpty(stickyNode);
    }

    // newer login time sorts first
    @Override
    public int compareTo(Object o) {
        EdgeItem edgeitem = (EdgeItem) o;
        // Traced cases: this 5 and other 3 gives -1, 3 and 5 gives 1, equal times give 0, a null
        // on this side only gives 1, a null on the other side only gives -1, both null give 0.
        int rc = edgeitem.lastLoginTime == null ? 0 : 1;
        if(lastLoginTime != null) {
            if (edgeitem.lastLoginTime == null) {
                rc = -1;
            } else {
                if (lastLoginTime > edgeitem.lastLoginTime) {
                    rc = -1;
                } else if (lastLoginTime >= edgeitem.lastLoginTime) {
                    rc = 0;
                }
            }
        }
        return rc;
    }


    @Override
    public void decode(int fieldId, Object value) {
        // Case numbers mirror the FieldId values; unknown ids are ignored, and the list casts are
        // unchecked.
        switch (fieldId) {
            case 1:
                name = (String) value;
                break;
            case 2:
                stickyNode = (String) value;
                break;
            case 3:
                fastNodes = (List<String>) value;
                break;
            case 4:
                ipNodes = (List<String>) value;
                break;
            case 5:
                lastLoginTime = (Long) value;
                break;
            case 6:
                expireTime = (Long) value;
                break;

        }
    }

    @Override
    public String toString() {
        return "EdgeItem{" +
                "name='" + name + '\'' +
                ", stickyNode='" + stickyNode + '\'' +
                ", fastNodes=" + fastNodes +
                ", ipNodes=" + ipNodes +
                ", lastLoginTime=" + lastLoginTime +
                ", expireTime=" + expireTime +
                '}';
    }
}
