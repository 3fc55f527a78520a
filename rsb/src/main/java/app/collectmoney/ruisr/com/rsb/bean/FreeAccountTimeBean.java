/*
 * Holds an id and a name with two independent flags, choice and click. Setting one flag never
 * changes the other, and both are primitives that read false until set.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class FreeAccountTimeBean {

    private String id;
    private String name;
    private boolean choice;
    private boolean click;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
