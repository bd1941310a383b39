/*
 * Declares two no-argument callbacks that a listener implementation must supply.
 */
package com.garlenia.choose.type.utlis.internet;

public interface WifiChangelistener {

    void noNetWorkback();

    void callback();

}
