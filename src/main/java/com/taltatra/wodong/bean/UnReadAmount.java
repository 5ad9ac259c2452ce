package com.taltatra.wodong.bean;

/**
 * An unread count posted on the EventBus: 11 and 21 add amount to a list's count, 20 sets the
 * history count, 31 and 32 set the two order tabs' counts.
 */
public class UnReadAmount {

    private final int type;
    private final int amount;

    public UnReadAmount(int type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
