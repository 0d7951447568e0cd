/*
 * Defines the fixed values that tell one theme-list state from another.
 */
package com.sec.android.app.themechooser.state;

public interface IStateAction {
    public int getStateTitle();
    public String getStartDetailStatus();
    public int getLocalStatus();
    public String getCategoryID();
}
