/*
 * Holds two public string values for the whole app process, starting as "N" and "s".
 */
package com.valtedor.jesa_new;

import android.app.Application;

public class myGlobal extends Application {
    public String btn_yn = "N";
    public String g_smy = "s";

    @Override
    public void onCreate(){
        super.onCreate();
    }
}
