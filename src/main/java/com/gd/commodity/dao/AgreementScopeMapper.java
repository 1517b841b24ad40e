/*
 * Reads the scope rows of one agreement and writes a batch of scope rows in a single statement.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.AgreementScope;
import java.util.List;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface AgreementScopeMapper {

    /**
     * Both keys must match, and an agreement with no scopes gives an empty list.
     */
    @Select("SELECT * FROM agreement_scope WHERE agreement_id = #{agreementId} AND supplier_id = #{supplierId}")
    List<AgreementScope> selectByAgreementId(@Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId);

    /**
     * The foreach builds one multi-row VALUES list, so an empty list leaves VALUES with nothing
     * after it.
     */
    @Insert({"<script>INSERT INTO agreement_scope (agreement_id, supplier_id, scope_code) VALUES",
            "<foreach collection='list' item='s' separator=','>(#{s.agreementId}, #{s.supplierId}, #{s.scopeCode})</foreach></script>"})
    int insertAgrScopeBatch(List<AgreementScope> list);
}
