/*
 * Builds immutable Result objects through chained setters. Unless overridden, the defaults are
 * failure, code -1 and a null message. build copies the current settings into a new BuiltResult,
 * so the builder can be changed afterwards without affecting results already built.
 */
package result;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {

    private boolean success = false;
    private int code = -1;
    private String message = null;
    private ValueSet values = null;

    public static final ResultBuilder builder() {
        return new ResultBuilder();
    }

    private ResultBuilder() {
    }

    public ResultBuilder setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public ResultBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public ResultBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ResultBuilder setValues(ValueSet values) {
        this.values = values;
        return this;
    }

    public Result build() {
        // When no ValueSet was given, the result gets whatever ByteUtil.create().build() yields
        // rather than the null default.
        return new BuiltResult(success, code, message, values != null ? values : ByteUtil.create().build());
    }

    /**
     * Every field is final and the constructor is private, so values can only be set through
     * ResultBuilder.build and never change afterwards.
     */
    public static final class BuiltResult implements Result {

        private final boolean success;
        private final int code;
        private final String message;
        private final ValueSet values;

        private BuiltResult(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }

        @Override
        public int code() {
            return code;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public String message() {
            return message;
        }

        @Override
        public ValueSet values() {
            return values;
        }
    }

}
