// Stand-in for the payment SDK's charge request: the charge point to be bought.
package com.joymeng.PaymentSdkV2;

public class PaymentParam {
    final int chargePoint;

    public PaymentParam(int chargePoint) {
        this.chargePoint = chargePoint;
    }
}
