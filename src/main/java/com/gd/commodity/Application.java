/*
 * Builds the request from the arguments before starting the Spring context, so bad input fails
 * without loading it.
 */
package com.gd.commodity;

import com.gd.commodity.busi.ModityAgStatusByagrIdService;
import com.gd.commodity.busi.bo.agreement.ModityAgrInfoRspBO;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/** Converts the agreement given as: agreementId supplierId, and prints the response. */
public class Application {

    public static void main(String[] args) {
        ModityAgrInfoRspBO request = new ModityAgrInfoRspBO();
        // A non-numeric argument throws NumberFormatException, and fewer than two arguments throw
        // ArrayIndexOutOfBoundsException.
        request.setAgreementId(Long.valueOf(args[0]));
        request.setSupplierId(Long.valueOf(args[1]));
        // Closing the context after the print shuts its beans down.
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
            System.out.println(context.getBean(ModityAgStatusByagrIdService.class).updateAgrStatusInfo(request));
        }
    }
}
