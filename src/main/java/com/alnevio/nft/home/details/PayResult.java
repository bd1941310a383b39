package com.alnevio.nft.home.details;

import java.util.Map;

/**
 * The result map of the Alipay SDK's payV2: resultStatus ("9000" when paid), result (the signed
 * answer the server checks).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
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
