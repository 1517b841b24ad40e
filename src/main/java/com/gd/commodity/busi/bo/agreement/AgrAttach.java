/*
 * Attachment row as the attachment query reads it, without its agreement keys.
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

@Data
public class AgrAttach {
    private String attachmentName;
    private String attachmentUrl;
    private Integer attachmentType;
    private Integer isDelete;
}
