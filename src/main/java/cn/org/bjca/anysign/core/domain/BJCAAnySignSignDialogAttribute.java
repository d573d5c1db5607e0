/*
 * Holds public, mutable settings for a signature dialog: a title with a span range, dialog and
 * signature sizes, pen colour, size and antialiasing, and a word grid given as cell width, height,
 * words per line and lines.
 */
package cn.org.bjca.anysign.core.domain;

public class BJCAAnySignSignDialogAttribute {
    public int Cid;
    public String commitment;
    public boolean isdistinguish;
    public String title;
    public int titleSpanFromOffset;
    public int titleSpanToOffset;
    public int single_dialog_width = 800;
    public int single_dialog_height = 600;
    public float single_width = 150.0F;
    public float single_height = 120.0F;
    public boolean antialias = false;
    public int penColor = -16777216;
    public int penSize = 0;
    public int mass_word_width = 50;
    public int mass_word_height = 75;
    public int mass_words_in_single_line = 25;
    public int lines = 2;
    public boolean isShowBgText = true;
}
