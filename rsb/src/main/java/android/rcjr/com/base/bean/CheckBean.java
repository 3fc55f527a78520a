/*
 * Pairs a label with a chosen flag. The constructor sets both, and callers flip the flag through
 * setChoice as the selection moves.
 */
package android.rcjr.com.base.bean;

/**
 * One selectable tab: its label and whether it is chosen.
 */
public class CheckBean {

    private boolean choice;
    private String name;

    public CheckBean(boolean choice, String name) {
        this.choice = choice;
        this.name = name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
