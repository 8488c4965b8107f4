// Stand-in for the payment SDK's callback: the SDK answers each charge through it.
package com.joymeng.PaymentSdkV2;

public interface PaymentCb {
    void PaymentResult(int resultCode, String[] msgArray);
}
