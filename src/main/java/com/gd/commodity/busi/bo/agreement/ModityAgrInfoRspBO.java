/*
 * Serves as the conversion request (agreement and supplier IDs) and as its response (codes,
 * message, success flag).
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

@Data
public class ModityAgrInfoRspBO {
    private Long agreementId;
    private Long supplierId;
    private String respCode;
    private String respDesc;
    private String resultMsg;
    private Boolean isSuccess;
}
