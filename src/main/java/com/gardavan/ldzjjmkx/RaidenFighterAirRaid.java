/*
 * Bridges in-game purchase requests to a payment SDK and sends successful results back into native
 * code. Each static request method stores which screen asked, in a page field, and then posts a
 * message code to mHandler. The handler turns that code into an SDK charge, or into the SDK's menu
 * or exit call. When the SDK calls PaymentResult, the charge point and the stored page field
 * together pick which native callback runs. onCreate must run before any request, because the
 * handler uses the activity references it sets.
 */
package com.gardavan.ldzjjmkx;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.joymeng.PaymentSdkV2.PaymentCb;
import com.joymeng.PaymentSdkV2.PaymentJoy;
import com.joymeng.PaymentSdkV2.PaymentParam;

import org.cocos2dx.lib.Cocos2dxActivity;

public class RaidenFighterAirRaid extends Cocos2dxActivity implements PaymentCb {

    /**
     * Stays null until onCreate assigns it, and the handler hands it to the SDK for every call.
     */
    static PaymentCb activity;
    static Activity gameAct;

    static{
        // Loads the native library so that the native methods declared at the bottom can be bound.
        System.loadLibrary("game");
    }
    static int nGenuiness=0;
    static int nIronPage=0;
    /**
     * 1 means a single-plane purchase and 2 means unlock-all; PaymentResult reads it for charge
     * point 3 to choose between buyPlaneSS and buyAllPlaneSS.
     */
    static int nPlanePage=0;
    /**
     * 1 means the in-game bomb purchase and 2 means the shop one, which is how PaymentResult tells
     * them apart for charge point 5.
     */
    static int nBombPage=0;
    /**
     * 1 means a plain point purchase and 2 means a mission one, read for charge point 4.
     */
    static int nPoint=0;
    public static void buyGenuine(){
        Log.d("BUYSDK","init ok");
        Message msg = Message.obtain();
        msg.what = 1;
        // Posting the request defers the SDK call to the handler's looper thread instead of making
        // it on the caller's thread.
        mHandler.sendMessage(msg);
    }
    public static void buyPoint () {
        Log.d("BUYSDK", "init ok");
        // Set before posting, because both point entry points share message code 4, and only this
        // field lets the result be routed correctly.
        nPoint=1;
        Message msg = Message.obtain();
        msg.what = 4;
        mHandler.sendMessage(msg);
    }
    public static void missionbuyPoint () {
        Log.d("BUYSDK", "init ok111");
        nPoint=2;
        Message msg = Message.obtain();
        msg.what = 4;
        mHandler.sendMessage(msg);
    }
    public static void buyPlane () {
        nPlanePage=1;
        Log.d("BUYSDK", "init ok");
        Message msg = Message.obtain();
        msg.what = 3;
        mHandler.sendMessage(msg);
    }
    public static void buyLife () {
        Log.d("BUYSDK", "init ok");
        Message msg = Message.obtain();
        msg.what = 6;
        mHandler.sendMessage(msg);
    }
    public static void buyBox () {
        Log.d("init ok", "init ok");
        Message msg = Message.obtain();
        msg.what = 7;
        mHandler.sendMessage(msg);
    }
    public static void moreGame () {
        Log.d("BUYSDK", "init ok");
        Message msg = Message.obtain();
        msg.what = 10;
        mHandler.sendMessage(msg);
    }


    public static void toBuyGameBomb () {
        nBombPage=1;
        Log.d("BUYSDK", "buy game bomb");
        Message msg = Message.obtain();
        msg.what = 5;
        mHandler.sendMessage(msg);
    }
    public static void toBuyShopBomb () {
        nBombPage=2;
        Log.d("BUYSDK", "buy shop bomb");
        Message msg = Message.obtain();
        msg.what = 5;
        mHandler.sendMessage(msg);
    }
    public static void toBuyMissonIron () {
        nIronPage=2;
        Log.d("BUYSDK", "buy mission iron");
        Message msg = Message.obtain();
        msg.what = 2;
        mHandler.sendMessage(msg);
    }
    public static void toUnlockAllPlane () {
        nPlanePage=2;
        Log.d("BUYSDK", "buy mission iron");
        Message msg = Message.obtain();
        msg.what = 3;
        mHandler.sendMessage(msg);
    }
    public static void toExitGame () {
        Log.d("GETGENUINE", "GIFTS");
        Message msg = Message.obtain();
        msg.what = 14;
        mHandler.sendMessage(msg);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        PaymentJoy.onCreate(this);
        gameAct = this;



    }

    /**
     * Codes 1 to 7 start a charge whose charge point equals the code. Code 10 opens the SDK's
     * pre-menu and code 14 its pre-exit flow. Any other code is ignored.
     */
    static Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PaymentJoy.getInstance(activity).startCharge(new PaymentParam(1));
                    break;
                case 2:
                    PaymentJoy.getInstance(activity).startCharge(new PaymentParam(2));
                    break;
                case 3:
                    PaymentJoy.getInstance(activity).startCharge(new PaymentParam(3));
                    break;
                case 4:
                    PaymentJoy.getInstance(activity).startCharge(new PaymentParam(4));
                    break;
                case 5:
                    PaymentJoy.getInstance(activity).startCharge(new PaymentParam(5));
                    break;
                case 6:
                    PaymentJoy.getInstance(activity).startCharge(new PaymentParam(6));
                    break;
                case 7:
                    PaymentJoy.getInstance(activity).startCharge(new PaymentParam(7));
                    break;
                case 10:
                    PaymentJoy.getInstance(activity).preEntryMenu((Activity)activity);
                    break;
                case 14:
                    PaymentJoy.getInstance(activity).preExitGame(gameAct);
                    break;

            }
        }
    };

    /**
     * Acts only when resultCode is 1. msgArray[0] must hold the charge point as a decimal string,
     * or parseInt throws. Example: toBuyShopBomb sets nBombPage to 2 and posts 5; the SDK charges
     * point 5 and reports "5"; case 5 then sees page 2 and calls buyShopBombSS(5).
     */
    public void PaymentResult(int resultCode,String[] msgArray){




        Log.e("MainActivity", "result + " + resultCode);

        if (1 == resultCode) {

            int chargePoint = Integer.parseInt(msgArray[0]);

            switch (chargePoint) {

                case 1:
                    buyGenuineSS(chargePoint);
                    break;

                case 2:
                    buyMissionIronSS(chargePoint);
                    break;

                case 3:
                    // If the page field is still 0, neither callback runs. Nothing here resets the
                    // page fields, so a result reuses whatever value the last request stored.
                    if(nPlanePage==1){
                        buyPlaneSS(chargePoint);
                    }
                    if(nPlanePage==2){
                        buyAllPlaneSS(chargePoint);
                    }
                    break;
                case 4:
                    if(nPoint==1){
                        buyPointSS(chargePoint);
                    }
                    if(nPoint==2){
                        buyMPointSS(chargePoint);
                    }
                    break;
                case 5:
                    if(nBombPage==1){
                        buyGameBombSS(chargePoint);
                    }
                    if(nBombPage==2){
                        buyShopBombSS(chargePoint);
                    }
                    break;
                case 6:
                    buyLifeSS(chargePoint);
                    break;

                case 7:
                    buyBoxSS(chargePoint);
                    break;

                default:

                    break;
            }
        }
    }
    /**
     * Each native callback receives the charge point that succeeded.
     */
    private static native void buyMissionIronSS(int i);
    private static native void buyAllPlaneSS(int i);
    private static native void autoGenuineSS(int i);
    private static native void buySS(int i);
    private static native void buyGenuineSS(int i);
    private static native void buyPlaneSS(int i);
    private static native void autoShowShopSS(int i);
    private static native void autoShowGiftSS(int i);
    private static native void buyPointSS(int i);
    private static native void buyBoxSS(int i);
    private static native void buyMPointSS(int i);
    private static native void buyLifeSS(int i);
    private static native void buyGameBombSS(int i);
    private static native void buyShopBombSS(int i);
}
