/*
 * Read-only wrapper that copies two entries out of a raw string map when it is built. It has no
 * setters, so its values stay fixed.
 */
package com.evritec.component.core.model.entity;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 为 "9000" 表示成功
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null rather than throwing.
        if (rawResult == null) {
            return;
        }
        // A missing key also gives null, as Map.get does.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
