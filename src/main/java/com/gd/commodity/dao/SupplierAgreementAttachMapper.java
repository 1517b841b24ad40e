/*
 * Reads the attachments of one agreement and inserts attachment rows in one multi-row statement.
 */
package com.gd.commodity.dao;

import com.gd.commodity.busi.bo.agreement.AgrAttach;
import com.gd.commodity.po.SupplierAgreementAttach;
import java.util.List;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface SupplierAgreementAttachMapper {

    /**
     * AgrAttach has no agreement or supplier field, so those selected columns are dropped and the
     * rows read here carry no keys.
     */
    @Select("SELECT * FROM supplier_agreement_attach WHERE agreement_id = #{agreementId} AND supplier_id = #{supplierId}")
    List<AgrAttach> qryAgrAttach(@Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId);

    /**
     * Takes SupplierAgreementAttach, whose type and delete flag are Byte where AgrAttach uses
     * Integer, so a row read above must be copied field by field before it is inserted; an empty
     * list leaves VALUES with nothing after it.
     */
    @Insert({"<script>INSERT INTO supplier_agreement_attach (agreement_id, supplier_id, attachment_name, attachment_url,"
            + " attachment_type, is_delete) VALUES <foreach collection='list' item='a' separator=','>(#{a.agreementId},"
            + " #{a.supplierId}, #{a.attachmentName}, #{a.attachmentUrl}, #{a.attachmentType}, #{a.isDelete})</foreach></script>"})
    int insertAgrAttachBatch(List<SupplierAgreementAttach> list);
}
