package app.netflow.device;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Turns the camera torch on and off. The state is the one this controller last set.
 */
public class FlashlightController {

    private static final FlashlightController INSTANCE = new FlashlightController();

    private boolean torchOn;

    public static FlashlightController getInstance() {
        return INSTANCE;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    /**
     * Switches the torch of the first camera that has a flash; does nothing without one.
     */
    public void toggleFlashlight(Context context) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            return;
        }
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                Boolean hasFlash = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    cameraManager.setTorchMode(cameraId, !torchOn);
                    torchOn = !torchOn;
                    return;
                }
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
