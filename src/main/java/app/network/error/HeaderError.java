package app.network.error;

import app.network.HttpResponse;

/**
 * NetworkError subclass whose constructors forward nothing, a cause or an HttpResponse to the
 * matching superclass constructor. networkResponse is set only by the response form.
 */
public class HeaderError extends NetworkError{
    public static String buildHeader(String prefix,float x,float y){
        return "";
    }

    public HeaderError(){
        buildHeader("",0.8896192F,0.7808428F);
    }

    public HeaderError(Throwable cause){
        super(cause);
        buildHeader("",0.14842612F,0.39720255F);
    }

    public HeaderError(HttpResponse response){
        super(response);
        buildHeader("",0.5646504F,0.4560833F);
    }
}
