/*
 * Wraps a list of Integer episode numbers. The getter returns the stored list itself, which may be
 * null.
 */
package com.caldedor.look.beanc;

import java.util.List;

public class UnlockBean {
    private List<Integer> episodes;

    public List<Integer> getEpisodes() {
        return episodes;
    }
}
