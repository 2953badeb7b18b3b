// Stand-in for Baidu OCR's IDCardResult: the fields read for one side of an ID card (null when absent).
package com.baidu.ocr.sdk.model;

import java.util.Map;

public class IDCardResult {
    private final Map<String, String> fields;

    public IDCardResult(Map<String, String> fields) {
        this.fields = fields;
    }

    public String getName() {
        return fields.get("name");
    }

    public String getIdNumber() {
        return fields.get("idNumber");
    }

    public String getIssueAuthority() {
        return fields.get("issueAuthority");
    }

    public String getExpiryDate() {
        return fields.get("expiryDate");
    }

    public String getSignDate() {
        return fields.get("signDate");
    }
}
