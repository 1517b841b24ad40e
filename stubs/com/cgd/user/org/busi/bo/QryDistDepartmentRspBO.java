// Stand-in for the user centre's response BO.
package com.cgd.user.org.busi.bo;

import lombok.Data;

@Data
public class QryDistDepartmentRspBO {
    private String respCode;
    private Long distributionDepartId;
    private String distributionDepartName;
}
