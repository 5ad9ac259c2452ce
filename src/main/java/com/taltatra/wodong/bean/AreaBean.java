/*
 * Holds an area's numeric id and name as a mutable pair, with plain getters and setters; toString
 * renders both in the form AreaBean{id=..., name='...'}.
 */
package com.taltatra.wodong.bean;

public class AreaBean {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "AreaBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
