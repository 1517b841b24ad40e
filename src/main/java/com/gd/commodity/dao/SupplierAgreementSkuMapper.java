/*
 * Reads the SKU rows of one agreement and inserts SKU rows in one multi-row statement.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.SupplierAgreementSku;
import java.util.List;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface SupplierAgreementSkuMapper {

    /**
     * Gives an empty list when the agreement has no SKUs.
     */
    @Select("SELECT * FROM supplier_agreement_sku WHERE agreement_id = #{agreementId} AND supplier_id = #{supplierId}")
    List<SupplierAgreementSku> selectByAgrId(@Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId);

    /**
     * Returns the inserted row count; an empty list leaves VALUES with nothing after it.
     */
    @Insert({"<script>INSERT INTO supplier_agreement_sku (agreement_id, supplier_id, sku_id) VALUES",
            "<foreach collection='list' item='s' separator=','>(#{s.agreementId}, #{s.supplierId}, #{s.skuId})</foreach></script>"})
    int batchInsert(List<SupplierAgreementSku> list);
}
