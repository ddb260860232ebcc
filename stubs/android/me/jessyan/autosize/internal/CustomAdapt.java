// Stand-in for AndroidAutoSize (me.jessyan.autosize), not the real library; written for this project's calls.
package me.jessyan.autosize.internal;

/** Implemented by an Activity that adapts to its own design size instead of the global one. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
