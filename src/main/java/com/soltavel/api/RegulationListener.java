package com.soltavel.api;

/**
 * Regulation 발생을 알리기 위해 사용되는 Callback
 * interface
 */
public interface RegulationListener {
    /**
     * Regulation 상태를 알린다.
     */
    public void terminate();
}
