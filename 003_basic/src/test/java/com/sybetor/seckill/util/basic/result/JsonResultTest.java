/*
 * Checks that getDataSuc returns data only when the status is the success value, while getData
 * returns it regardless. Also checks that build(CodeEnums) copies the enum's code and carries no
 * data.
 */
package com.sybetor.seckill.util.basic.result;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JsonResultTest {

    @Test
    void dataSucGivesTheDataOnlyOnSuccess() {
        JsonResult<String> ok = JsonResult.ok("x");
        assertTrue(ok.isSuccess());
        assertEquals("x", ok.getDataSuc());

        // A failed result built with data still returns that data from getData.
        JsonResult<String> failed = new JsonResult<>(ResultCode.SUCCESS_FAIL.val(), "fail", "x");
        assertFalse(failed.isSuccess());
        assertNull(failed.getDataSuc());
        assertEquals("x", failed.getData());

        JsonResult<String> busy = JsonResult.build(CodeEnums.SERVICE_BUSY);
        assertEquals(CodeEnums.SERVICE_BUSY.getCode(), busy.getStatus());
        assertNull(busy.getDataSuc());
    }
}
