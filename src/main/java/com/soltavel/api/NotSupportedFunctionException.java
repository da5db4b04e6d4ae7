package com.soltavel.api;

/**
 * Custom Exception을 제공하기 위한 Class
 * 
 * @see Exception
 */
public class NotSupportedFunctionException extends Exception {

    /**
     * Instantiates a new not supported function exception.
     *
     * @param msg the msg
     */
    public NotSupportedFunctionException(String msg) {
        super(msg);
    }
}
