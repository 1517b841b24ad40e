// Stand-in for the framework's business exception: a RuntimeException with a code and a message.
package com.ohaotian.plugin.base.exception;

public class BusinessException extends RuntimeException {
    private final String msgCode;

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }
}
