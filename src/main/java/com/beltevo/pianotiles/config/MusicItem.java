package com.beltevo.pianotiles.config;

import java.io.Serializable;

public class MusicItem implements Serializable {
    public int id;
    public String title;
    public int locked;
    public int bestScore;
    public int stars;
    /** Note letters separated by spaces, played one tile each in Game. */
    public String notes;
}
