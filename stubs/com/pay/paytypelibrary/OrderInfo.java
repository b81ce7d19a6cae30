// Stand-in for the SandPay cashier SDK (not served): the order the cashier returns.
package com.pay.paytypelibrary;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private String tokenId, sandTn, tradeNo, tradeUrl, h5UrlTokenId, ghOriId, pathUrl, miniProgramType, wxAppId, dcpRetCode, dcpRetMsg;

    public String getTokenId() { return tokenId; }
    public String getSandTn() { return sandTn; }
    public String getTradeNo() { return tradeNo; }
    public String getTradeUrl() { return tradeUrl; }
    public String getH5UrlTokenId() { return h5UrlTokenId; }
    public String getGhOriId() { return ghOriId; }
    public String getPathUrl() { return pathUrl; }
    public String getMiniProgramType() { return miniProgramType; }
    public String getWxAppId() { return wxAppId; }
    public String getDcpRetCode() { return dcpRetCode; }
    public String getDcpRetMsg() { return dcpRetMsg; }
}
