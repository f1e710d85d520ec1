package com.lanlavio.ljshop.entity;

/**
 * One row of the points-task list; state "1" means done.
 */
public class IntetastBean {
    public String name;
    public String state;
    public String integral;
    /**
     * Stored as text, so only the string "1" counts as done.
     */
    public int number;
}
