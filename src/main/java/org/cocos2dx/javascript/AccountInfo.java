/*
 * Plain fields the caller fills before SdkManager.agentLogin; unset ones stay null.
 */
package org.cocos2dx.javascript;

/**
 * The signed-in account that SdkManager.agentLogin reports.
 */
public class AccountInfo {
    public String accountId;
    public String channel;
}
