/*
 * Callback for reporting an update's start, integer progress, success or error.
 */
package com.evnozo.sdfnash.tarot.service;

public interface UpdateProgressListener {

    void start();

    void update(int progess);

    void success();

    void error();

}
