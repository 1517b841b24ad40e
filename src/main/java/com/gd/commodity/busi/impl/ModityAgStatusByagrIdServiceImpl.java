/*
 * Turns an existing supplier agreement into a new draft agreement owned by the original's unit
 * account. It loads the original by agreement and supplier ID and gets a fresh agreement ID. It
 * re-keys the original's SKUs, scopes and attachments to that ID and to the unit account, looks up
 * a distribution department, then updates the original's source and inserts the new rows. All
 * lookups run before any write, so the two not-found exits return code 8888 with nothing written;
 * any exception is logged and rethrown as a BusinessException.
 */
package com.gd.commodity.busi.impl;

import com.cgd.user.org.busi.QryDistDepartmentBusiService;
import com.cgd.user.org.busi.bo.QryDistDepartmentReqBO;
import com.cgd.user.org.busi.bo.QryDistDepartmentRspBO;
import com.gd.commodity.atom.GeneratesupplierAgrSeqService;
import com.gd.commodity.atom.bo.GenerateSupplierAgrSeqRspBO;
import com.gd.commodity.busi.DelSupplierAgreementByIdService;
import com.gd.commodity.busi.ModityAgStatusByagrIdService;
import com.gd.commodity.busi.bo.agreement.AgrAttach;
import com.gd.commodity.busi.bo.agreement.ModityAgrInfoRspBO;
import com.gd.commodity.constant.Constant;
import com.gd.commodity.dao.AgreementScopeMapper;
import com.gd.commodity.dao.SupplierAgreementAttachMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.gd.commodity.dao.SupplierAgreementSkuMapper;
import com.gd.commodity.po.AgreementScope;
import com.gd.commodity.po.SupplierAgreement;
import com.gd.commodity.po.SupplierAgreementAttach;
import com.gd.commodity.po.SupplierAgreementSku;
import com.ohaotian.plugin.base.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ModityAgStatusByagrIdServiceImpl implements ModityAgStatusByagrIdService {

    private static final Logger logger = LoggerFactory.getLogger(ModityAgStatusByagrIdServiceImpl.class);

    private final boolean isDebugEnabled = logger.isDebugEnabled();

    @Autowired
    private SupplierAgreementMapper supplierAgreementMapper;

    @Autowired
    private QryDistDepartmentBusiService qryDistDepartmentBusiService;

    @Autowired
    private DelSupplierAgreementByIdService delSupplierAgreementByIdService;

    @Autowired
    private SupplierAgreementSkuMapper supplierAgreementSkuMapper;

    @Autowired
    private SupplierAgreementAttachMapper supplierAgreementAttachMapper;

    @Autowired
    private GeneratesupplierAgrSeqService generatesupplierAgrSeqService;

    @Autowired
    private AgreementScopeMapper agreementScopeMapper;

    /**
     * Responds through the same object it was given: the not-found paths set respCode and
     * respDesc, while success sets isSuccess and resultMsg instead and leaves respCode as it was.
     */
    @Override
    public ModityAgrInfoRspBO updateAgrStatusInfo(ModityAgrInfoRspBO modityAgrInfoRspBO) {

        if (isDebugEnabled) {
            logger.debug("修改协议业务服务入参：" + modityAgrInfoRspBO.toString());
        }

        try {
            SupplierAgreement supplierAgreement = supplierAgreementMapper.selectByIds(modityAgrInfoRspBO.getAgreementId(),
                    modityAgrInfoRspBO.getSupplierId());
            if (null == supplierAgreement) {
                modityAgrInfoRspBO.setRespCode("8888");
                modityAgrInfoRspBO.setRespDesc("协议在库中不存在");
                return modityAgrInfoRspBO;
            }

            SupplierAgreement supplierAgreementPO = new SupplierAgreement();
            supplierAgreementPO.setAgreementId(supplierAgreement.getAgreementId());
            supplierAgreementPO.setSupplierId(supplierAgreement.getSupplierId());
            supplierAgreementPO.setAgreementSrc((byte) 2);

            // 生成新协议ID
            GenerateSupplierAgrSeqRspBO generateSupplierAgrSeqRspBO = generatesupplierAgrSeqService.generatesupplierAgrSeq();

            // 以原协议为模板构造新协议，供应商改为单位账号
            supplierAgreement.setAssignStatus((byte) 1);
            supplierAgreement.setProducerId(666L);
            supplierAgreement.setAgreementStatus(Constant.AGR_STATUS_DRAFT.byteValue());
            // This overwrites the supplier on the loaded entity, so every later read of
            // getSupplierId() on it returns the unit account ID, not the request's supplier ID.
            supplierAgreement.setSupplierId(supplierAgreement.getUnitAccountId());
            supplierAgreement.setSupplierName(supplierAgreement.getUnitAccountName());
            supplierAgreement.setAgreementSrc((byte) 2);

            // 协议SKU改为新协议ID和供应商ID
            List<SupplierAgreementSku> supplierAgreementSkus = supplierAgreementSkuMapper.selectByAgrId(modityAgrInfoRspBO.getAgreementId(),modityAgrInfoRspBO.getSupplierId());
            for (SupplierAgreementSku supplierAgreementSku :supplierAgreementSkus) {
                supplierAgreementSku.setSupplierId(supplierAgreement.getUnitAccountId());
                supplierAgreementSku.setAgreementId(generateSupplierAgrSeqRspBO.getAgreementId());

            }

            // 查询原协议附件
            List<AgrAttach> agrAttachs = supplierAgreementAttachMapper.qryAgrAttach(modityAgrInfoRspBO.getAgreementId(), modityAgrInfoRspBO.getSupplierId());

            // 协议关联范围改为新协议ID和供应商ID
            List<AgreementScope> agreementScopes = agreementScopeMapper.selectByAgreementId(modityAgrInfoRspBO.getAgreementId(), modityAgrInfoRspBO.getSupplierId());
            for (AgreementScope agreementScope : agreementScopes) {
                // Reads the supplier ID after it was replaced above, so this gets the unit
                // account ID, which is the same value the SKU loop uses.
                agreementScope.setSupplierId(supplierAgreement.getSupplierId());
                agreementScope.setAgreementId(generateSupplierAgrSeqRspBO.getAgreementId());
            }

            // 查询铺货部门
            QryDistDepartmentReqBO reqBO = new QryDistDepartmentReqBO();
            // Uses the request's supplier ID, which is the original supplier, not the unit account
            // set above.
            reqBO.setOrgId(modityAgrInfoRspBO.getSupplierId());
            // Only locations 1 and 5 set a type area; any other location sends the request without
            // one.
            if (1==supplierAgreement.getAgrLocation()){
                reqBO.setTypeArea(1);
            }else if (5==supplierAgreement.getAgrLocation()){
                reqBO.setTypeArea(5);
            }
            QryDistDepartmentRspBO rspBo = qryDistDepartmentBusiService.qryDistDepartment(reqBO);
            // A null response or any code other than 0000 ends the call here, before the update
            // and inserts below.
            if (rspBo == null || !"0000".equals(rspBo.getRespCode())) {
                modityAgrInfoRspBO.setRespCode("8888");
                modityAgrInfoRspBO.setRespDesc("未匹配到铺货部门");
                return modityAgrInfoRspBO;
            }
            logger.debug(rspBo.toString());
            supplierAgreement.setVendorDepartmentId(rspBo.getDistributionDepartId());
            supplierAgreement.setVendorDepartmentName(rspBo.getDistributionDepartName());
            logger.debug("supplierAgreement明细2" + supplierAgreement);

            // 修改原协议来源
            supplierAgreementMapper.updateByPrimaryKeySelective(supplierAgreementPO);

            // Must precede the insert so the copy is stored under the generated ID rather than
            // colliding with the original's key.
            supplierAgreement.setAgreementId(generateSupplierAgrSeqRspBO.getAgreementId());

            supplierAgreementMapper.insertSelective(supplierAgreement);
            // The batch inserts are called only when the list has rows; an agreement with no SKUs,
            // scopes or attachments gets just its header row.
            if (!supplierAgreementSkus.isEmpty()) {
                supplierAgreementSkuMapper.batchInsert(supplierAgreementSkus);
            }
            if (!agreementScopes.isEmpty()) {
                agreementScopeMapper.insertAgrScopeBatch(agreementScopes);

            }
            // 附件复制到新协议
            if (!agrAttachs.isEmpty()) {
                List<SupplierAgreementAttach> list = new ArrayList<>();
                for (AgrAttach agrAttach :agrAttachs){
                    SupplierAgreementAttach supplierAgreementAttach = new SupplierAgreementAttach();
            // Copies same-named properties first; supplier, agreement ID, attachment type and
            // delete flag are then set explicitly, the last two narrowed from AgrAttach's numeric
            // values with byteValue().
            BeanUtils.copyProperties(agrAttach,supplierAgreementAttach);
            supplierAgreementAttach.setSupplierId(supplierAgreement.getSupplierId());
            supplierAgreementAttach.setAgreementId(generateSupplierAgrSeqRspBO.getAgreementId());
            supplierAgreementAttach.setAttachmentType(agrAttach.getAttachmentType().byteValue());
            // A null attachment type or delete flag throws here and ends in the BusinessException
            // below.
            supplierAgreementAttach.setIsDelete(agrAttach.getIsDelete().byteValue());
            list.add(supplierAgreementAttach);
                }

            supplierAgreementAttachMapper.insertAgrAttachBatch(list);

            }
            modityAgrInfoRspBO.setIsSuccess(true);
            modityAgrInfoRspBO.setResultMsg("转商城协议成功");
            return modityAgrInfoRspBO;

        } catch (Exception e) {
            logger.error("新增协议业务服务修改框架协议失败", e);
            // The caller receives only this fixed code and message; the underlying cause is kept
            // only in the error log.
            throw new BusinessException("RSP_CODE_DAO_ERROR", "新增框架协议失败");
        }
    }


}
