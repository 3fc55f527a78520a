/*
 * Pairs an operation type label with a flag saying whether that type is chosen; the flag starts
 * false until setChoiceType sets it.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

public class OperationTpyeTopBeen {

    private String typeStr;
    private boolean choiceType;

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public boolean isChoiceType() {
        return choiceType;
    }

    public void setChoiceType(boolean choiceType) {
        this.choiceType = choiceType;
    }
}
