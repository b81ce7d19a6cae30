// Stand-in for Alibaba Cloud RPVerify (not served): face verification results.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_NOT, AUDIT_PASS, AUDIT_FAIL, AUDIT_IN_AUDIT, AUDIT_EXCEPTION
}
