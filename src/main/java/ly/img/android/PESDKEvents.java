/*
 * Routes state events, each identified by an index from 0 to 113, to listener objects through two
 * caller tables: for each index, one caller invokes its event sets on the thread that triggers the
 * event, and the other passes them to ThreadUtils.runOnMainThread. register finds or reflectively
 * creates an event-set object for a listener's class, and addEventSet attaches that object to
 * every caller whose EventCall interface it implements. triggerEvent flags the index in a shared
 * array and fires both callers for it. getEventOffset gives the first index of each state class's
 * block, so the constructor, addEventSet, getEventOffset and the array sizes must share one
 * layout.
 */
package ly.img.android;

import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.events.$EventAccessorMap;
import ly.img.android.events.$EventCall_BrushLayerSettings_COLOR;
import ly.img.android.events.$EventCall_BrushLayerSettings_COLOR_MainThread;
import ly.img.android.events.$EventCall_BrushLayerSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_BrushLayerSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_BrushLayerSettings_HARDNESS;
import ly.img.android.events.$EventCall_BrushLayerSettings_HARDNESS_MainThread;
import ly.img.android.events.$EventCall_BrushLayerSettings_SIZE;
import ly.img.android.events.$EventCall_BrushLayerSettings_SIZE_MainThread;
import ly.img.android.events.$EventCall_BrushLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_BrushLayerSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_CAMERA_ROLL_INTENT;
import ly.img.android.events.$EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_OUTPUT_PATH;
import ly.img.android.events.$EventCall_CameraSettings_OUTPUT_PATH_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_CameraSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_CameraState_CAMERA_FACE_SWITCH;
import ly.img.android.events.$EventCall_CameraState_CAMERA_FACE_SWITCH_MainThread;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_CLOSE;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_CLOSE_MainThread;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_OPEN;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_OPEN_MainThread;
import ly.img.android.events.$EventCall_CameraState_FLASH_MODE;
import ly.img.android.events.$EventCall_CameraState_FLASH_MODE_MainThread;
import ly.img.android.events.$EventCall_CameraState_HDR_MODE;
import ly.img.android.events.$EventCall_CameraState_HDR_MODE_MainThread;
import ly.img.android.events.$EventCall_CameraState_IS_READY;
import ly.img.android.events.$EventCall_CameraState_IS_READY_MainThread;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_CANCELED;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_CANCELED_MainThread;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_OPEN;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_OPEN_MainThread;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKE;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKEN;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKEN_MainThread;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKE_MainThread;
import ly.img.android.events.$EventCall_CameraState_STATE_REVERTED;
import ly.img.android.events.$EventCall_CameraState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_BRIGHTNESS;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_BRIGHTNESS_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CLARITY;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CLARITY_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CONTRAST;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CONTRAST_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_EXPOSURE;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_EXPOSURE_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_GAMMA;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_GAMMA_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_HIGHLIGHT;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_HIGHLIGHT_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SATURATION;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SATURATION_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHADOW;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHADOW_MainThread;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN;
import ly.img.android.events.$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY;
import ly.img.android.events.$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_ACCEPT_AND_LEAVE;
import ly.img.android.events.$EventCall_EditorMenuState_ACCEPT_AND_LEAVE_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_ACCEPT_CLICKED;
import ly.img.android.events.$EventCall_EditorMenuState_ACCEPT_CLICKED_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_CANCEL_AND_LEAVE;
import ly.img.android.events.$EventCall_EditorMenuState_CANCEL_AND_LEAVE_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_CANCEL_CLICKED;
import ly.img.android.events.$EventCall_EditorMenuState_CANCEL_CLICKED_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_CLOSE_CLICKED;
import ly.img.android.events.$EventCall_EditorMenuState_CLOSE_CLICKED_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_ENTER_TOOL;
import ly.img.android.events.$EventCall_EditorMenuState_ENTER_TOOL_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_EditorMenuState_LEAVE_AND_REVERT_TOOL_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_LEAVE_TOOL;
import ly.img.android.events.$EventCall_EditorMenuState_LEAVE_TOOL_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_SAVE_CLICKED;
import ly.img.android.events.$EventCall_EditorMenuState_SAVE_CLICKED_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorMenuState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorMenuState_TOOL_STACK_CHANGED;
import ly.img.android.events.$EventCall_EditorMenuState_TOOL_STACK_CHANGED_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_CHANGE_SIZE;
import ly.img.android.events.$EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_JPEG_QUALITY;
import ly.img.android.events.$EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_OUTPUT_PATH;
import ly.img.android.events.$EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorSaveSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE;
import ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE;
import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_IS_READY;
import ly.img.android.events.$EventCall_EditorShowState_IS_READY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_IS_READY;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_IS_READY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_RENDERED;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_RENDERED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_TOUCH_LAYER;
import ly.img.android.events.$EventCall_EditorShowState_TOUCH_LAYER_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID;
import ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread;
import ly.img.android.events.$EventCall_FilterSettings_FILTER;
import ly.img.android.events.$EventCall_FilterSettings_FILTER_MainThread;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_FilterSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_FilterSettings_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_FilterSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_FilterSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS;
import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_MODE;
import ly.img.android.events.$EventCall_FocusSettings_MODE_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_POSITION;
import ly.img.android.events.$EventCall_FocusSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_FocusSettings_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_FocusSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_CONFIG;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_CONFIG_MainThread;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_SCALE;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_SCALE_MainThread;
import ly.img.android.events.$EventCall_FrameSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_FrameSettings_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_FrameSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_FrameSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT;
import ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_REMOVE_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_REMOVE_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_BACKDROP;
import ly.img.android.events.$EventCall_OverlaySettings_BACKDROP_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_BLEND_MODE;
import ly.img.android.events.$EventCall_OverlaySettings_BLEND_MODE_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_INTENSITY;
import ly.img.android.events.$EventCall_OverlaySettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_POSITION;
import ly.img.android.events.$EventCall_OverlaySettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_OverlaySettings_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_OverlaySettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_PESDKConfig_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_PESDKConfig_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_PESDKConfig_STATE_REVERTED;
import ly.img.android.events.$EventCall_PESDKConfig_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_START;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_START_MainThread;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_BUSY;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_BUSY_MainThread;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_IDLE;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_IDLE_MainThread;
import ly.img.android.events.$EventCall_ProgressState_STATE_REVERTED;
import ly.img.android.events.$EventCall_ProgressState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_StickerLayerSettings_COLOR_FILTER;
import ly.img.android.events.$EventCall_StickerLayerSettings_COLOR_FILTER_MainThread;
import ly.img.android.events.$EventCall_StickerLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_StickerLayerSettings_CONFIG_MainThread;
import ly.img.android.events.$EventCall_StickerLayerSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_StickerLayerSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_StickerLayerSettings_FLIP_HORIZONTAL;
import ly.img.android.events.$EventCall_StickerLayerSettings_FLIP_HORIZONTAL_MainThread;
import ly.img.android.events.$EventCall_StickerLayerSettings_FLIP_VERTICAL;
import ly.img.android.events.$EventCall_StickerLayerSettings_FLIP_VERTICAL_MainThread;
import ly.img.android.events.$EventCall_StickerLayerSettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_StickerLayerSettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_StickerLayerSettings_POSITION;
import ly.img.android.events.$EventCall_StickerLayerSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_StickerLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_StickerLayerSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_OFFSET;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_TransformSettings_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED_MainThread;
import ly.img.android.sdk.models.EventCall;
import ly.img.android.sdk.models.EventSetInterface;
import ly.img.android.sdk.models.state.CameraSettings;
import ly.img.android.sdk.models.state.CameraState;
import ly.img.android.sdk.models.state.ColorAdjustmentSettings;
import ly.img.android.sdk.models.state.EditorLoadSettings;
import ly.img.android.sdk.models.state.EditorMenuState;
import ly.img.android.sdk.models.state.EditorSaveSettings;
import ly.img.android.sdk.models.state.EditorShowState;
import ly.img.android.sdk.models.state.FilterSettings;
import ly.img.android.sdk.models.state.FocusSettings;
import ly.img.android.sdk.models.state.FrameSettings;
import ly.img.android.sdk.models.state.LayerListSettings;
import ly.img.android.sdk.models.state.OverlaySettings;
import ly.img.android.sdk.models.state.PESDKConfig;
import ly.img.android.sdk.models.state.ProgressState;
import ly.img.android.sdk.models.state.TransformSettings;
import ly.img.android.sdk.models.state.layer.BrushLayerSettings;
import ly.img.android.sdk.models.state.layer.StickerLayerSettings;
import ly.img.android.sdk.models.state.manager.EventHandlerInterface;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.utils.CallSet;
import ly.img.android.sdk.utils.ThreadUtils;

/**
 * Implements EventHandlerInterface with fixed per-index dispatch tables. An instance is tied to
 * the StateHandler passed to its constructor, and every caller hands that handler to each event
 * set it registers. Nothing in this class removes an event set from a caller, so the tables only
 * grow for the life of the instance, while observers come and go inside the event sets through
 * addObserver and removeObserver.
 */
public class PESDKEvents implements EventHandlerInterface {
    /**
     * Cache from a listener's runtime class to the one event-set instance shared by all listeners
     * of exactly that class. Keys are runtime classes, not the ancestor matched in
     * $EventAccessorMap. Two subclasses of one mapped class therefore each get their own instance,
     * and each instance is added to the callers separately. Entries are written only in register
     * while lock is held, and nothing here removes them.
     */
    private HashMap<Class<?>, EventSetInterface> eventSets = new HashMap<Class<?>, EventSetInterface>();
    /**
     * Guards the creation-and-caching step in register and the lookup in unregister. It is
     * separate from the per-caller locks that guard each listener set. Being a ReentrantLock, it
     * can be taken again by the thread that already holds it without blocking.
     */
    protected Lock lock = new ReentrantLock();

    /**
     * One flag per event index, shared by reference with every caller and, through setHandler,
     * with every registered event set. triggerEvent sets a flag to true before any listener runs,
     * and nothing in this class ever sets one back to false. The size 114 must equal the number of
     * slots the constructor fills, because the highest index, 113, is used directly as an array
     * position.
     */
    private boolean[] triggered = new boolean[114];
    /**
     * Slot i holds the caller whose event sets are invoked directly on whichever thread calls
     * triggerEvent(i), before that call returns.
     */
    private EventCaller[] callers = new EventCaller[114];
    /**
     * Slot i holds the caller for the same event as callers[i], but its event sets are reached
     * through ThreadUtils.runOnMainThread. Several triggers that arrive before that scheduled run
     * starts are merged into a single run.
     */
    private EventCaller[] mainThreadCallers = new EventCaller[114];

    /**
     * Fills all 114 slots of both tables with one plain and one main-thread caller per event.
     * Every caller gets the same StateHandler and the same triggered array, and the label and
     * EventCall constant of slot i name the same event. Slots are grouped by state class into
     * contiguous blocks whose first indexes are the values getEventOffset returns. The order
     * inside a block fixes each event's index, so inserting an event shifts every later index, and
     * the constructor, addEventSet, getEventOffset and both array sizes must then change together.
     */
    public PESDKEvents(StateHandler stateHandler) {
        // CameraSettings owns slots 0 to 2, three events, and its offset is 0. Here STATE_REVERTED
        // comes last, at index 2, rather than first, so where an event sits inside its block
        // differs from class to class and has to be read from this list, not assumed.
        callers[0] = new EventCaller(stateHandler, triggered, "CameraSettings_OUTPUT_PATH", $EventCall_CameraSettings_OUTPUT_PATH.CALL);
        // The second caller for an index is built from the _MainThread EventCall of the same event
        // and carries the same label. Both callers share the triggered array, so the flag that
        // triggerEvent sets exists once per event, not once per caller.
        mainThreadCallers[0] = new EventCallerOnMain(stateHandler, triggered, "CameraSettings_OUTPUT_PATH", $EventCall_CameraSettings_OUTPUT_PATH_MainThread.CALL);
        callers[1] = new EventCaller(stateHandler, triggered, "CameraSettings_CAMERA_ROLL_INTENT", $EventCall_CameraSettings_CAMERA_ROLL_INTENT.CALL);
        mainThreadCallers[1] = new EventCallerOnMain(stateHandler, triggered, "CameraSettings_CAMERA_ROLL_INTENT", $EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread.CALL);
        callers[2] = new EventCaller(stateHandler, triggered, "CameraSettings_STATE_REVERTED", $EventCall_CameraSettings_STATE_REVERTED.CALL);
        mainThreadCallers[2] = new EventCallerOnMain(stateHandler, triggered, "CameraSettings_STATE_REVERTED", $EventCall_CameraSettings_STATE_REVERTED_MainThread.CALL);
        // CameraState owns slots 3 to 13, eleven events, and getEventOffset returns 3 for it.
        // Index 9 is PICTURE_TAKE and index 10 is PICTURE_TAKEN. The names differ by one letter,
        // so mixing them up here or in addEventSet would send one event to the other's listeners.
        // STATE_REVERTED closes the block at 13, directly before ColorAdjustmentSettings begins at
        // 14.
        callers[3] = new EventCaller(stateHandler, triggered, "CameraState_IS_READY", $EventCall_CameraState_IS_READY.CALL);
        mainThreadCallers[3] = new EventCallerOnMain(stateHandler, triggered, "CameraState_IS_READY", $EventCall_CameraState_IS_READY_MainThread.CALL);
        callers[4] = new EventCaller(stateHandler, triggered, "CameraState_FILTER_PANEL_OPEN", $EventCall_CameraState_FILTER_PANEL_OPEN.CALL);
        mainThreadCallers[4] = new EventCallerOnMain(stateHandler, triggered, "CameraState_FILTER_PANEL_OPEN", $EventCall_CameraState_FILTER_PANEL_OPEN_MainThread.CALL);
        callers[5] = new EventCaller(stateHandler, triggered, "CameraState_FILTER_PANEL_CLOSE", $EventCall_CameraState_FILTER_PANEL_CLOSE.CALL);
        mainThreadCallers[5] = new EventCallerOnMain(stateHandler, triggered, "CameraState_FILTER_PANEL_CLOSE", $EventCall_CameraState_FILTER_PANEL_CLOSE_MainThread.CALL);
        callers[6] = new EventCaller(stateHandler, triggered, "CameraState_FLASH_MODE", $EventCall_CameraState_FLASH_MODE.CALL);
        mainThreadCallers[6] = new EventCallerOnMain(stateHandler, triggered, "CameraState_FLASH_MODE", $EventCall_CameraState_FLASH_MODE_MainThread.CALL);
        callers[7] = new EventCaller(stateHandler, triggered, "CameraState_HDR_MODE", $EventCall_CameraState_HDR_MODE.CALL);
        mainThreadCallers[7] = new EventCallerOnMain(stateHandler, triggered, "CameraState_HDR_MODE", $EventCall_CameraState_HDR_MODE_MainThread.CALL);
        callers[8] = new EventCaller(stateHandler, triggered, "CameraState_CAMERA_FACE_SWITCH", $EventCall_CameraState_CAMERA_FACE_SWITCH.CALL);
        mainThreadCallers[8] = new EventCallerOnMain(stateHandler, triggered, "CameraState_CAMERA_FACE_SWITCH", $EventCall_CameraState_CAMERA_FACE_SWITCH_MainThread.CALL);
        callers[9] = new EventCaller(stateHandler, triggered, "CameraState_PICTURE_TAKE", $EventCall_CameraState_PICTURE_TAKE.CALL);
        mainThreadCallers[9] = new EventCallerOnMain(stateHandler, triggered, "CameraState_PICTURE_TAKE", $EventCall_CameraState_PICTURE_TAKE_MainThread.CALL);
        callers[10] = new EventCaller(stateHandler, triggered, "CameraState_PICTURE_TAKEN", $EventCall_CameraState_PICTURE_TAKEN.CALL);
        mainThreadCallers[10] = new EventCallerOnMain(stateHandler, triggered, "CameraState_PICTURE_TAKEN", $EventCall_CameraState_PICTURE_TAKEN_MainThread.CALL);
        callers[11] = new EventCaller(stateHandler, triggered, "CameraState_PHOTO_ROLL_OPEN", $EventCall_CameraState_PHOTO_ROLL_OPEN.CALL);
        mainThreadCallers[11] = new EventCallerOnMain(stateHandler, triggered, "CameraState_PHOTO_ROLL_OPEN", $EventCall_CameraState_PHOTO_ROLL_OPEN_MainThread.CALL);
        callers[12] = new EventCaller(stateHandler, triggered, "CameraState_PHOTO_ROLL_CANCELED", $EventCall_CameraState_PHOTO_ROLL_CANCELED.CALL);
        mainThreadCallers[12] = new EventCallerOnMain(stateHandler, triggered, "CameraState_PHOTO_ROLL_CANCELED", $EventCall_CameraState_PHOTO_ROLL_CANCELED_MainThread.CALL);
        callers[13] = new EventCaller(stateHandler, triggered, "CameraState_STATE_REVERTED", $EventCall_CameraState_STATE_REVERTED.CALL);
        mainThreadCallers[13] = new EventCallerOnMain(stateHandler, triggered, "CameraState_STATE_REVERTED", $EventCall_CameraState_STATE_REVERTED_MainThread.CALL);
        // ColorAdjustmentSettings owns slots 14 to 23, ten events, and unlike the two camera
        // blocks it opens with STATE_REVERTED. Worked example:
        // getEventOffset(ColorAdjustmentSettings.class) is 14, CONTRAST is one past that at 15,
        // and the block's last event, PREVIEW_DIRTY, sits at 14 + 9 = 23.
        callers[14] = new EventCaller(stateHandler, triggered, "ColorAdjustmentSettings_STATE_REVERTED", $EventCall_ColorAdjustmentSettings_STATE_REVERTED.CALL);
        mainThreadCallers[14] = new EventCallerOnMain(stateHandler, triggered, "ColorAdjustmentSettings_STATE_REVERTED", $EventCall_ColorAdjustmentSettings_STATE_REVERTED_MainThread.CALL);
        callers[15] = new EventCaller(stateHandler, triggered, "ColorAdjustmentSettings_CONTRAST", $EventCall_ColorAdjustmentSettings_CONTRAST.CALL);
        mainThreadCallers[15] = new EventCallerOnMain(stateHandler, triggered, "ColorAdjustmentSettings_CONTRAST", $EventCall_ColorAdjustmentSettings_CONTRAST_MainThread.CALL);
        callers[16] = new EventCaller(stateHandler, triggered, "ColorAdjustmentSettings_BRIGHTNESS", $EventCall_ColorAdjustmentSettings_BRIGHTNESS.CALL);
        mainThreadCallers[16] = new EventCallerOnMain(stateHandler, triggered, "ColorAdjustmentSettings_BRIGHTNESS", $EventCall_ColorAdjustmentSettings_BRIGHTNESS_MainThread.CALL);
        callers[17] = new EventCaller(stateHandler, triggered, "ColorAdjustmentSettings_SATURATION", $EventCall_ColorAdjustmentSettings_SATURATION.CALL);
        mainThreadCallers[17] = new EventCallerOnMain(stateHandler, triggered, "ColorAdjustmentSettings_SATURATION", $EventCall_ColorAdjustmentSettings_SATURATION_MainThread.CALL);
        callers[18] = new EventCaller(stateHandler, triggered, "ColorAdjustmentSettings_CLARITY", $EventCall_ColorAdjustmentSettings_CLARITY.CALL);
        mainThreadCallers[18] = new EventCallerOnMain(stateHandler, triggered, "ColorAdjustmentSettings_CLARITY", $EventCall_ColorAdjustmentSettings_CLARITY_MainThread.CALL);
        callers[19] = new EventCaller(stateHandler, triggered, "ColorAdjustmentSettings_SHADOW", $EventCall_ColorAdjustmentSettings_SHADOW.CALL);
        mainThreadCallers[19] = new EventCallerOnMain(stateHandler, triggered, "ColorAdjustmentSettings_SHADOW", $EventCall_ColorAdjustmentSettings_SHADOW_MainThread.CALL);
        callers[20] = new EventCaller(stateHandler, triggered, "ColorAdjustmentSettings_GAMMA", $EventCall_ColorAdjustmentSettings_GAMMA.CALL);
        mainThreadCallers[20] = new EventCallerOnMain(stateHandler, triggered, "ColorAdjustmentSettings_GAMMA", $EventCall_ColorAdjustmentSettings_GAMMA_MainThread.CALL);
        callers[21] = new EventCaller(stateHandler, triggered, "ColorAdjustmentSettings_EXPOSURE", $EventCall_ColorAdjustmentSettings_EXPOSURE.CALL);
        mainThreadCallers[21] = new EventCallerOnMain(stateHandler, triggered, "ColorAdjustmentSettings_EXPOSURE", $EventCall_ColorAdjustmentSettings_EXPOSURE_MainThread.CALL);
        callers[22] = new EventCaller(stateHandler, triggered, "ColorAdjustmentSettings_HIGHLIGHT", $EventCall_ColorAdjustmentSettings_HIGHLIGHT.CALL);
        mainThreadCallers[22] = new EventCallerOnMain(stateHandler, triggered, "ColorAdjustmentSettings_HIGHLIGHT", $EventCall_ColorAdjustmentSettings_HIGHLIGHT_MainThread.CALL);
        callers[23] = new EventCaller(stateHandler, triggered, "ColorAdjustmentSettings_PREVIEW_DIRTY", $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY.CALL);
        mainThreadCallers[23] = new EventCallerOnMain(stateHandler, triggered, "ColorAdjustmentSettings_PREVIEW_DIRTY", $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread.CALL);
        // EditorLoadSettings owns slots 24 to 28, five events, starting with STATE_REVERTED at 24.
        // SOURCE_IMAGE at 25 and SOURCE_IMAGE_INFO at 26 are separate slots with separate
        // EventCall constants, so triggering one never fires the other's callers.
        callers[24] = new EventCaller(stateHandler, triggered, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED.CALL);
        mainThreadCallers[24] = new EventCallerOnMain(stateHandler, triggered, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL);
        callers[25] = new EventCaller(stateHandler, triggered, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL);
        mainThreadCallers[25] = new EventCallerOnMain(stateHandler, triggered, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL);
        callers[26] = new EventCaller(stateHandler, triggered, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL);
        mainThreadCallers[26] = new EventCallerOnMain(stateHandler, triggered, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL);
        callers[27] = new EventCaller(stateHandler, triggered, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL);
        mainThreadCallers[27] = new EventCallerOnMain(stateHandler, triggered, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL);
        callers[28] = new EventCaller(stateHandler, triggered, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL);
        mainThreadCallers[28] = new EventCallerOnMain(stateHandler, triggered, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL);
        // EditorMenuState owns slots 29 to 39, eleven events. The tool events ENTER_TOOL,
        // LEAVE_TOOL and LEAVE_AND_REVERT_TOOL take 32, 33 and 34. STATE_REVERTED comes last at
        // 39, so its offset of 29 points at ACCEPT_AND_LEAVE, not at the revert event.
        callers[29] = new EventCaller(stateHandler, triggered, "EditorMenuState_ACCEPT_AND_LEAVE", $EventCall_EditorMenuState_ACCEPT_AND_LEAVE.CALL);
        mainThreadCallers[29] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_ACCEPT_AND_LEAVE", $EventCall_EditorMenuState_ACCEPT_AND_LEAVE_MainThread.CALL);
        callers[30] = new EventCaller(stateHandler, triggered, "EditorMenuState_CANCEL_AND_LEAVE", $EventCall_EditorMenuState_CANCEL_AND_LEAVE.CALL);
        mainThreadCallers[30] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_CANCEL_AND_LEAVE", $EventCall_EditorMenuState_CANCEL_AND_LEAVE_MainThread.CALL);
        callers[31] = new EventCaller(stateHandler, triggered, "EditorMenuState_TOOL_STACK_CHANGED", $EventCall_EditorMenuState_TOOL_STACK_CHANGED.CALL);
        mainThreadCallers[31] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_TOOL_STACK_CHANGED", $EventCall_EditorMenuState_TOOL_STACK_CHANGED_MainThread.CALL);
        callers[32] = new EventCaller(stateHandler, triggered, "EditorMenuState_ENTER_TOOL", $EventCall_EditorMenuState_ENTER_TOOL.CALL);
        mainThreadCallers[32] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_ENTER_TOOL", $EventCall_EditorMenuState_ENTER_TOOL_MainThread.CALL);
        callers[33] = new EventCaller(stateHandler, triggered, "EditorMenuState_LEAVE_TOOL", $EventCall_EditorMenuState_LEAVE_TOOL.CALL);
        mainThreadCallers[33] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_LEAVE_TOOL", $EventCall_EditorMenuState_LEAVE_TOOL_MainThread.CALL);
        callers[34] = new EventCaller(stateHandler, triggered, "EditorMenuState_LEAVE_AND_REVERT_TOOL", $EventCall_EditorMenuState_LEAVE_AND_REVERT_TOOL.CALL);
        mainThreadCallers[34] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_LEAVE_AND_REVERT_TOOL", $EventCall_EditorMenuState_LEAVE_AND_REVERT_TOOL_MainThread.CALL);
        callers[35] = new EventCaller(stateHandler, triggered, "EditorMenuState_ACCEPT_CLICKED", $EventCall_EditorMenuState_ACCEPT_CLICKED.CALL);
        mainThreadCallers[35] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_ACCEPT_CLICKED", $EventCall_EditorMenuState_ACCEPT_CLICKED_MainThread.CALL);
        callers[36] = new EventCaller(stateHandler, triggered, "EditorMenuState_CANCEL_CLICKED", $EventCall_EditorMenuState_CANCEL_CLICKED.CALL);
        mainThreadCallers[36] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_CANCEL_CLICKED", $EventCall_EditorMenuState_CANCEL_CLICKED_MainThread.CALL);
        callers[37] = new EventCaller(stateHandler, triggered, "EditorMenuState_CLOSE_CLICKED", $EventCall_EditorMenuState_CLOSE_CLICKED.CALL);
        mainThreadCallers[37] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_CLOSE_CLICKED", $EventCall_EditorMenuState_CLOSE_CLICKED_MainThread.CALL);
        callers[38] = new EventCaller(stateHandler, triggered, "EditorMenuState_SAVE_CLICKED", $EventCall_EditorMenuState_SAVE_CLICKED.CALL);
        mainThreadCallers[38] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_SAVE_CLICKED", $EventCall_EditorMenuState_SAVE_CLICKED_MainThread.CALL);
        callers[39] = new EventCaller(stateHandler, triggered, "EditorMenuState_STATE_REVERTED", $EventCall_EditorMenuState_STATE_REVERTED.CALL);
        mainThreadCallers[39] = new EventCallerOnMain(stateHandler, triggered, "EditorMenuState_STATE_REVERTED", $EventCall_EditorMenuState_STATE_REVERTED_MainThread.CALL);
        // EditorSaveSettings owns slots 40 to 43, four events. Its OUTPUT_PATH at 40 and
        // CHANGE_SIZE at 42 share names with CameraSettings OUTPUT_PATH at 0 and EditorShowState
        // CHANGE_SIZE at 44. Each is still its own slot with its own EventCall, so equal event
        // names under different state classes never share a caller.
        callers[40] = new EventCaller(stateHandler, triggered, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH.CALL);
        mainThreadCallers[40] = new EventCallerOnMain(stateHandler, triggered, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL);
        callers[41] = new EventCaller(stateHandler, triggered, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY.CALL);
        mainThreadCallers[41] = new EventCallerOnMain(stateHandler, triggered, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL);
        callers[42] = new EventCaller(stateHandler, triggered, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE.CALL);
        mainThreadCallers[42] = new EventCallerOnMain(stateHandler, triggered, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL);
        callers[43] = new EventCaller(stateHandler, triggered, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED.CALL);
        mainThreadCallers[43] = new EventCallerOnMain(stateHandler, triggered, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL);
        // EditorShowState owns slots 44 to 56, thirteen events, the largest block. STATE_REVERTED
        // is last at 56. Worked example: PREVIEW_IS_READY is the sixth entry, so it sits at 44 + 5
        // = 49, and PREVIEW_RENDERED, the eleventh, at 44 + 10 = 54.
        callers[44] = new EventCaller(stateHandler, triggered, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE.CALL);
        mainThreadCallers[44] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL);
        callers[45] = new EventCaller(stateHandler, triggered, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT.CALL);
        mainThreadCallers[45] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL);
        callers[46] = new EventCaller(stateHandler, triggered, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE.CALL);
        mainThreadCallers[46] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE_MainThread.CALL);
        callers[47] = new EventCaller(stateHandler, triggered, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY.CALL);
        mainThreadCallers[47] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY_MainThread.CALL);
        callers[48] = new EventCaller(stateHandler, triggered, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP.CALL);
        mainThreadCallers[48] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL);
        callers[49] = new EventCaller(stateHandler, triggered, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY.CALL);
        mainThreadCallers[49] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL);
        callers[50] = new EventCaller(stateHandler, triggered, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION.CALL);
        mainThreadCallers[50] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL);
        callers[51] = new EventCaller(stateHandler, triggered, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL);
        mainThreadCallers[51] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL);
        callers[52] = new EventCaller(stateHandler, triggered, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL);
        mainThreadCallers[52] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL);
        callers[53] = new EventCaller(stateHandler, triggered, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY.CALL);
        mainThreadCallers[53] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL);
        callers[54] = new EventCaller(stateHandler, triggered, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED.CALL);
        mainThreadCallers[54] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL);
        callers[55] = new EventCaller(stateHandler, triggered, "EditorShowState_TOUCH_LAYER", $EventCall_EditorShowState_TOUCH_LAYER.CALL);
        mainThreadCallers[55] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_TOUCH_LAYER", $EventCall_EditorShowState_TOUCH_LAYER_MainThread.CALL);
        callers[56] = new EventCaller(stateHandler, triggered, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED.CALL);
        mainThreadCallers[56] = new EventCallerOnMain(stateHandler, triggered, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL);
        // FilterSettings owns slots 57 to 60, four events, with STATE_REVERTED first at 57, FILTER
        // at 58, INTENSITY at 59 and PREVIEW_DIRTY at 60.
        callers[57] = new EventCaller(stateHandler, triggered, "FilterSettings_STATE_REVERTED", $EventCall_FilterSettings_STATE_REVERTED.CALL);
        mainThreadCallers[57] = new EventCallerOnMain(stateHandler, triggered, "FilterSettings_STATE_REVERTED", $EventCall_FilterSettings_STATE_REVERTED_MainThread.CALL);
        callers[58] = new EventCaller(stateHandler, triggered, "FilterSettings_FILTER", $EventCall_FilterSettings_FILTER.CALL);
        mainThreadCallers[58] = new EventCallerOnMain(stateHandler, triggered, "FilterSettings_FILTER", $EventCall_FilterSettings_FILTER_MainThread.CALL);
        callers[59] = new EventCaller(stateHandler, triggered, "FilterSettings_INTENSITY", $EventCall_FilterSettings_INTENSITY.CALL);
        mainThreadCallers[59] = new EventCallerOnMain(stateHandler, triggered, "FilterSettings_INTENSITY", $EventCall_FilterSettings_INTENSITY_MainThread.CALL);
        callers[60] = new EventCaller(stateHandler, triggered, "FilterSettings_PREVIEW_DIRTY", $EventCall_FilterSettings_PREVIEW_DIRTY.CALL);
        mainThreadCallers[60] = new EventCallerOnMain(stateHandler, triggered, "FilterSettings_PREVIEW_DIRTY", $EventCall_FilterSettings_PREVIEW_DIRTY_MainThread.CALL);
        // FocusSettings owns slots 61 to 66, six events. Worked example:
        // getEventOffset(FocusSettings.class) returns 61, and POSITION, third in the block
        // counting from zero at STATE_REVERTED, is at 61 + 2 = 63. GRADIENT_RADIUS follows at 64.
        callers[61] = new EventCaller(stateHandler, triggered, "FocusSettings_STATE_REVERTED", $EventCall_FocusSettings_STATE_REVERTED.CALL);
        mainThreadCallers[61] = new EventCallerOnMain(stateHandler, triggered, "FocusSettings_STATE_REVERTED", $EventCall_FocusSettings_STATE_REVERTED_MainThread.CALL);
        callers[62] = new EventCaller(stateHandler, triggered, "FocusSettings_MODE", $EventCall_FocusSettings_MODE.CALL);
        mainThreadCallers[62] = new EventCallerOnMain(stateHandler, triggered, "FocusSettings_MODE", $EventCall_FocusSettings_MODE_MainThread.CALL);
        callers[63] = new EventCaller(stateHandler, triggered, "FocusSettings_POSITION", $EventCall_FocusSettings_POSITION.CALL);
        mainThreadCallers[63] = new EventCallerOnMain(stateHandler, triggered, "FocusSettings_POSITION", $EventCall_FocusSettings_POSITION_MainThread.CALL);
        callers[64] = new EventCaller(stateHandler, triggered, "FocusSettings_GRADIENT_RADIUS", $EventCall_FocusSettings_GRADIENT_RADIUS.CALL);
        mainThreadCallers[64] = new EventCallerOnMain(stateHandler, triggered, "FocusSettings_GRADIENT_RADIUS", $EventCall_FocusSettings_GRADIENT_RADIUS_MainThread.CALL);
        callers[65] = new EventCaller(stateHandler, triggered, "FocusSettings_INTENSITY", $EventCall_FocusSettings_INTENSITY.CALL);
        mainThreadCallers[65] = new EventCallerOnMain(stateHandler, triggered, "FocusSettings_INTENSITY", $EventCall_FocusSettings_INTENSITY_MainThread.CALL);
        callers[66] = new EventCaller(stateHandler, triggered, "FocusSettings_PREVIEW_DIRTY", $EventCall_FocusSettings_PREVIEW_DIRTY.CALL);
        mainThreadCallers[66] = new EventCallerOnMain(stateHandler, triggered, "FocusSettings_PREVIEW_DIRTY", $EventCall_FocusSettings_PREVIEW_DIRTY_MainThread.CALL);
        // FrameSettings owns slots 67 to 70, four events: STATE_REVERTED, FRAME_CONFIG,
        // FRAME_SCALE and PREVIEW_DIRTY in that order.
        callers[67] = new EventCaller(stateHandler, triggered, "FrameSettings_STATE_REVERTED", $EventCall_FrameSettings_STATE_REVERTED.CALL);
        mainThreadCallers[67] = new EventCallerOnMain(stateHandler, triggered, "FrameSettings_STATE_REVERTED", $EventCall_FrameSettings_STATE_REVERTED_MainThread.CALL);
        callers[68] = new EventCaller(stateHandler, triggered, "FrameSettings_FRAME_CONFIG", $EventCall_FrameSettings_FRAME_CONFIG.CALL);
        mainThreadCallers[68] = new EventCallerOnMain(stateHandler, triggered, "FrameSettings_FRAME_CONFIG", $EventCall_FrameSettings_FRAME_CONFIG_MainThread.CALL);
        callers[69] = new EventCaller(stateHandler, triggered, "FrameSettings_FRAME_SCALE", $EventCall_FrameSettings_FRAME_SCALE.CALL);
        mainThreadCallers[69] = new EventCallerOnMain(stateHandler, triggered, "FrameSettings_FRAME_SCALE", $EventCall_FrameSettings_FRAME_SCALE_MainThread.CALL);
        callers[70] = new EventCaller(stateHandler, triggered, "FrameSettings_PREVIEW_DIRTY", $EventCall_FrameSettings_PREVIEW_DIRTY.CALL);
        mainThreadCallers[70] = new EventCallerOnMain(stateHandler, triggered, "FrameSettings_PREVIEW_DIRTY", $EventCall_FrameSettings_PREVIEW_DIRTY_MainThread.CALL);
        // BrushLayerSettings owns slots 71 to 75, five events. Its state class comes from the
        // layer subpackage, yet its indexes continue the same single sequence as every other
        // class, and getEventOffset returns 71 for it.
        callers[71] = new EventCaller(stateHandler, triggered, "BrushLayerSettings_STATE_REVERTED", $EventCall_BrushLayerSettings_STATE_REVERTED.CALL);
        mainThreadCallers[71] = new EventCallerOnMain(stateHandler, triggered, "BrushLayerSettings_STATE_REVERTED", $EventCall_BrushLayerSettings_STATE_REVERTED_MainThread.CALL);
        callers[72] = new EventCaller(stateHandler, triggered, "BrushLayerSettings_SIZE", $EventCall_BrushLayerSettings_SIZE.CALL);
        mainThreadCallers[72] = new EventCallerOnMain(stateHandler, triggered, "BrushLayerSettings_SIZE", $EventCall_BrushLayerSettings_SIZE_MainThread.CALL);
        callers[73] = new EventCaller(stateHandler, triggered, "BrushLayerSettings_COLOR", $EventCall_BrushLayerSettings_COLOR.CALL);
        mainThreadCallers[73] = new EventCallerOnMain(stateHandler, triggered, "BrushLayerSettings_COLOR", $EventCall_BrushLayerSettings_COLOR_MainThread.CALL);
        callers[74] = new EventCaller(stateHandler, triggered, "BrushLayerSettings_HARDNESS", $EventCall_BrushLayerSettings_HARDNESS.CALL);
        mainThreadCallers[74] = new EventCallerOnMain(stateHandler, triggered, "BrushLayerSettings_HARDNESS", $EventCall_BrushLayerSettings_HARDNESS_MainThread.CALL);
        callers[75] = new EventCaller(stateHandler, triggered, "BrushLayerSettings_EDIT_MODE", $EventCall_BrushLayerSettings_EDIT_MODE.CALL);
        mainThreadCallers[75] = new EventCallerOnMain(stateHandler, triggered, "BrushLayerSettings_EDIT_MODE", $EventCall_BrushLayerSettings_EDIT_MODE_MainThread.CALL);
        // StickerLayerSettings owns slots 76 to 83, eight events. FLIP_VERTICAL comes before
        // FLIP_HORIZONTAL, at 81 and 82, and PLACEMENT_INVALID ends the block at 83.
        callers[76] = new EventCaller(stateHandler, triggered, "StickerLayerSettings_STATE_REVERTED", $EventCall_StickerLayerSettings_STATE_REVERTED.CALL);
        mainThreadCallers[76] = new EventCallerOnMain(stateHandler, triggered, "StickerLayerSettings_STATE_REVERTED", $EventCall_StickerLayerSettings_STATE_REVERTED_MainThread.CALL);
        callers[77] = new EventCaller(stateHandler, triggered, "StickerLayerSettings_CONFIG", $EventCall_StickerLayerSettings_CONFIG.CALL);
        mainThreadCallers[77] = new EventCallerOnMain(stateHandler, triggered, "StickerLayerSettings_CONFIG", $EventCall_StickerLayerSettings_CONFIG_MainThread.CALL);
        callers[78] = new EventCaller(stateHandler, triggered, "StickerLayerSettings_POSITION", $EventCall_StickerLayerSettings_POSITION.CALL);
        mainThreadCallers[78] = new EventCallerOnMain(stateHandler, triggered, "StickerLayerSettings_POSITION", $EventCall_StickerLayerSettings_POSITION_MainThread.CALL);
        callers[79] = new EventCaller(stateHandler, triggered, "StickerLayerSettings_EDIT_MODE", $EventCall_StickerLayerSettings_EDIT_MODE.CALL);
        mainThreadCallers[79] = new EventCallerOnMain(stateHandler, triggered, "StickerLayerSettings_EDIT_MODE", $EventCall_StickerLayerSettings_EDIT_MODE_MainThread.CALL);
        callers[80] = new EventCaller(stateHandler, triggered, "StickerLayerSettings_COLOR_FILTER", $EventCall_StickerLayerSettings_COLOR_FILTER.CALL);
        mainThreadCallers[80] = new EventCallerOnMain(stateHandler, triggered, "StickerLayerSettings_COLOR_FILTER", $EventCall_StickerLayerSettings_COLOR_FILTER_MainThread.CALL);
        callers[81] = new EventCaller(stateHandler, triggered, "StickerLayerSettings_FLIP_VERTICAL", $EventCall_StickerLayerSettings_FLIP_VERTICAL.CALL);
        mainThreadCallers[81] = new EventCallerOnMain(stateHandler, triggered, "StickerLayerSettings_FLIP_VERTICAL", $EventCall_StickerLayerSettings_FLIP_VERTICAL_MainThread.CALL);
        callers[82] = new EventCaller(stateHandler, triggered, "StickerLayerSettings_FLIP_HORIZONTAL", $EventCall_StickerLayerSettings_FLIP_HORIZONTAL.CALL);
        mainThreadCallers[82] = new EventCallerOnMain(stateHandler, triggered, "StickerLayerSettings_FLIP_HORIZONTAL", $EventCall_StickerLayerSettings_FLIP_HORIZONTAL_MainThread.CALL);
        callers[83] = new EventCaller(stateHandler, triggered, "StickerLayerSettings_PLACEMENT_INVALID", $EventCall_StickerLayerSettings_PLACEMENT_INVALID.CALL);
        mainThreadCallers[83] = new EventCallerOnMain(stateHandler, triggered, "StickerLayerSettings_PLACEMENT_INVALID", $EventCall_StickerLayerSettings_PLACEMENT_INVALID_MainThread.CALL);
        // LayerListSettings owns slots 84 to 89, six events. ADD_LAYER is at 85 and REMOVE_LAYER
        // at 87, with LAYER_LIST between them at 86, so the indexes follow this list rather than
        // any pairing of related events.
        callers[84] = new EventCaller(stateHandler, triggered, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED.CALL);
        mainThreadCallers[84] = new EventCallerOnMain(stateHandler, triggered, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL);
        callers[85] = new EventCaller(stateHandler, triggered, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER.CALL);
        mainThreadCallers[85] = new EventCallerOnMain(stateHandler, triggered, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL);
        callers[86] = new EventCaller(stateHandler, triggered, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST.CALL);
        mainThreadCallers[86] = new EventCallerOnMain(stateHandler, triggered, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL);
        callers[87] = new EventCaller(stateHandler, triggered, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER.CALL);
        mainThreadCallers[87] = new EventCallerOnMain(stateHandler, triggered, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL);
        callers[88] = new EventCaller(stateHandler, triggered, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER.CALL);
        mainThreadCallers[88] = new EventCallerOnMain(stateHandler, triggered, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL);
        callers[89] = new EventCaller(stateHandler, triggered, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT.CALL);
        mainThreadCallers[89] = new EventCallerOnMain(stateHandler, triggered, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL);
        // OverlaySettings owns slots 90 to 96, seven events. PLACEMENT_INVALID here at 96 is
        // separate from the StickerLayerSettings event of the same name at 83.
        callers[90] = new EventCaller(stateHandler, triggered, "OverlaySettings_STATE_REVERTED", $EventCall_OverlaySettings_STATE_REVERTED.CALL);
        mainThreadCallers[90] = new EventCallerOnMain(stateHandler, triggered, "OverlaySettings_STATE_REVERTED", $EventCall_OverlaySettings_STATE_REVERTED_MainThread.CALL);
        callers[91] = new EventCaller(stateHandler, triggered, "OverlaySettings_BACKDROP", $EventCall_OverlaySettings_BACKDROP.CALL);
        mainThreadCallers[91] = new EventCallerOnMain(stateHandler, triggered, "OverlaySettings_BACKDROP", $EventCall_OverlaySettings_BACKDROP_MainThread.CALL);
        callers[92] = new EventCaller(stateHandler, triggered, "OverlaySettings_BLEND_MODE", $EventCall_OverlaySettings_BLEND_MODE.CALL);
        mainThreadCallers[92] = new EventCallerOnMain(stateHandler, triggered, "OverlaySettings_BLEND_MODE", $EventCall_OverlaySettings_BLEND_MODE_MainThread.CALL);
        callers[93] = new EventCaller(stateHandler, triggered, "OverlaySettings_INTENSITY", $EventCall_OverlaySettings_INTENSITY.CALL);
        mainThreadCallers[93] = new EventCallerOnMain(stateHandler, triggered, "OverlaySettings_INTENSITY", $EventCall_OverlaySettings_INTENSITY_MainThread.CALL);
        callers[94] = new EventCaller(stateHandler, triggered, "OverlaySettings_PREVIEW_DIRTY", $EventCall_OverlaySettings_PREVIEW_DIRTY.CALL);
        mainThreadCallers[94] = new EventCallerOnMain(stateHandler, triggered, "OverlaySettings_PREVIEW_DIRTY", $EventCall_OverlaySettings_PREVIEW_DIRTY_MainThread.CALL);
        callers[95] = new EventCaller(stateHandler, triggered, "OverlaySettings_POSITION", $EventCall_OverlaySettings_POSITION.CALL);
        mainThreadCallers[95] = new EventCallerOnMain(stateHandler, triggered, "OverlaySettings_POSITION", $EventCall_OverlaySettings_POSITION_MainThread.CALL);
        callers[96] = new EventCaller(stateHandler, triggered, "OverlaySettings_PLACEMENT_INVALID", $EventCall_OverlaySettings_PLACEMENT_INVALID.CALL);
        mainThreadCallers[96] = new EventCallerOnMain(stateHandler, triggered, "OverlaySettings_PLACEMENT_INVALID", $EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread.CALL);
        // PESDKConfig owns only slots 97 and 98, the smallest block. CONFIG_DIRTY comes first and
        // STATE_REVERTED second, so the offset 97 points at CONFIG_DIRTY.
        callers[97] = new EventCaller(stateHandler, triggered, "PESDKConfig_CONFIG_DIRTY", $EventCall_PESDKConfig_CONFIG_DIRTY.CALL);
        mainThreadCallers[97] = new EventCallerOnMain(stateHandler, triggered, "PESDKConfig_CONFIG_DIRTY", $EventCall_PESDKConfig_CONFIG_DIRTY_MainThread.CALL);
        callers[98] = new EventCaller(stateHandler, triggered, "PESDKConfig_STATE_REVERTED", $EventCall_PESDKConfig_STATE_REVERTED.CALL);
        mainThreadCallers[98] = new EventCallerOnMain(stateHandler, triggered, "PESDKConfig_STATE_REVERTED", $EventCall_PESDKConfig_STATE_REVERTED_MainThread.CALL);
        // ProgressState owns slots 99 to 104, six events, ending with STATE_REVERTED at 104.
        // EXPORT_START is at 101, EXPORT_FINISH at 102 and EXPORT_PROGRESS at 103, in that order.
        callers[99] = new EventCaller(stateHandler, triggered, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY.CALL);
        mainThreadCallers[99] = new EventCallerOnMain(stateHandler, triggered, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL);
        callers[100] = new EventCaller(stateHandler, triggered, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE.CALL);
        mainThreadCallers[100] = new EventCallerOnMain(stateHandler, triggered, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL);
        callers[101] = new EventCaller(stateHandler, triggered, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START.CALL);
        mainThreadCallers[101] = new EventCallerOnMain(stateHandler, triggered, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START_MainThread.CALL);
        callers[102] = new EventCaller(stateHandler, triggered, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH.CALL);
        mainThreadCallers[102] = new EventCallerOnMain(stateHandler, triggered, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL);
        callers[103] = new EventCaller(stateHandler, triggered, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS.CALL);
        mainThreadCallers[103] = new EventCallerOnMain(stateHandler, triggered, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL);
        callers[104] = new EventCaller(stateHandler, triggered, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED.CALL);
        mainThreadCallers[104] = new EventCallerOnMain(stateHandler, triggered, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED_MainThread.CALL);
        // TransformSettings owns slots 105 to 113, nine events, the last block. It begins with
        // STATE_REVERTED at 105, and its final event, PREVIEW_DIRTY, takes index 113, the highest
        // position the 114-entry arrays allow.
        callers[105] = new EventCaller(stateHandler, triggered, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED.CALL);
        mainThreadCallers[105] = new EventCallerOnMain(stateHandler, triggered, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL);
        callers[106] = new EventCaller(stateHandler, triggered, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT.CALL);
        mainThreadCallers[106] = new EventCallerOnMain(stateHandler, triggered, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT_MainThread.CALL);
        callers[107] = new EventCaller(stateHandler, triggered, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT.CALL);
        mainThreadCallers[107] = new EventCallerOnMain(stateHandler, triggered, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT_MainThread.CALL);
        callers[108] = new EventCaller(stateHandler, triggered, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION.CALL);
        mainThreadCallers[108] = new EventCallerOnMain(stateHandler, triggered, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION_MainThread.CALL);
        callers[109] = new EventCaller(stateHandler, triggered, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION.CALL);
        mainThreadCallers[109] = new EventCallerOnMain(stateHandler, triggered, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION_MainThread.CALL);
        callers[110] = new EventCaller(stateHandler, triggered, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET.CALL);
        mainThreadCallers[110] = new EventCallerOnMain(stateHandler, triggered, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL);
        callers[111] = new EventCaller(stateHandler, triggered, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP.CALL);
        mainThreadCallers[111] = new EventCallerOnMain(stateHandler, triggered, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL);
        callers[112] = new EventCaller(stateHandler, triggered, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL);
        mainThreadCallers[112] = new EventCallerOnMain(stateHandler, triggered, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL);
        callers[113] = new EventCaller(stateHandler, triggered, "TransformSettings_PREVIEW_DIRTY", $EventCall_TransformSettings_PREVIEW_DIRTY.CALL);
        // This is the last entry, so indexes 0 through 113 are filled in both tables and no slot
        // is left null once construction ends.
        mainThreadCallers[113] = new EventCallerOnMain(stateHandler, triggered, "TransformSettings_PREVIEW_DIRTY", $EventCall_TransformSettings_PREVIEW_DIRTY_MainThread.CALL);
    }

    /**
     * Attaches a listener to the event-set object for its runtime class, creating that object on
     * the first call for the class. The first call takes lock, searches $EventAccessorMap from the
     * class upward, instantiates the found event-set class, wires the result into the caller
     * tables through addEventSet and caches it. Later calls for the same class skip all of that
     * and only add the listener as an observer. If no class in the hierarchy is mapped, the
     * listener is ignored and nothing is cached.
     */
    @Override
    public void register(Object listener) {
        // Fast path: this read happens before lock is taken, and a hit goes straight to
        // addObserver, so registering another listener of an already-seen class costs one map
        // lookup.
        EventSetInterface eventSet = eventSets.get(listener.getClass());
        if (eventSet == null) {
            // The lock covers the whole creation step, including the reflective instantiation and
            // every caller registration done by addEventSet. It is released either on the early
            // return below or after the cache write.
            lock.lock();
            // clazz starts at the listener's runtime class and is the variable the search moves
            // upward. After this, the listener object itself is used again only for the cache key
            // and the final addObserver.
            Class clazz = listener.getClass();
            // Lookup is by exact Class key, so the listener's class matches directly only when it
            // appears in EVENT_SET_CLASSES itself.
            Class eventSetClass = $EventAccessorMap.EVENT_SET_CLASSES.get(clazz);
            // Walk up the class hierarchy until an event set class is registered for it
            while (eventSetClass == null) {
                // Each pass moves one level up and retries. Example: for a listener of class C
                // extends B extends A where only A is mapped, C misses, then B misses, then A hits
                // and the loop stops with eventSetClass holding A's entry.
                clazz = clazz.getSuperclass();
                eventSetClass = $EventAccessorMap.EVENT_SET_CLASSES.get(clazz);
                // The exit test runs after the lookup for the new class, so Object itself is
                // looked up once before the loop gives up. Reaching the top without a hit leaves
                // eventSetClass null.
                if (clazz == null || clazz == Object.class) break;
            }
            // No class in the hierarchy is mapped, so the lock is released and nothing is cached.
            // A later register for the same class repeats the whole search and ends here again,
            // and unregister for such a listener finds nothing.
            if (eventSetClass == null) {
                lock.unlock();
                return;
            }
            try {
                // Class.newInstance calls the event-set class's no-argument constructor. One
                // instance is made per listener runtime class, not per mapped class, so subclasses
                // sharing one mapped ancestor each get their own instance.
                eventSet = (EventSetInterface) eventSetClass.newInstance();
            } catch (InstantiationException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            }
            // Wiring into the callers comes before the cache write in this sequence, so the cache
            // only gains an event set after addEventSet has handled it.
            addEventSet(eventSet);

            // Stored under the listener's runtime class, while the lock is still held.
            eventSets.put(listener.getClass(), eventSet);
            lock.unlock();
        }
        // Runs on both paths, and every listener of one runtime class is added to the same
        // event-set instance. The callers hold the event set, not the listener, so reaching a
        // particular listener is left to the event set it was added to.
        eventSet.addObserver(listener);
    }

    /**
     * Detaches a listener from the event set cached for its runtime class. The event set itself
     * stays in every caller it was added to, and the cache entry stays too, so a later register of
     * the same class reuses it without repeating the search. If the listener's class was never
     * registered, or had no mapped class, there is no entry and nothing happens.
     */
    @Override
    public void unregister(Object listener) {
        lock.lock();
        // Only the map read is done under lock. removeObserver runs after the lock is released, so
        // it is not serialised with register's creation step.
        EventSetInterface eventSet = eventSets.get(listener.getClass());
        lock.unlock();
        // The entry is null when the class was never registered or had no mapped class. In that
        // case the method returns without effect.
        if (eventSet != null) {
            eventSet.removeObserver(listener);
        }
    }

    /**
     * Dispatches event index event to both of its callers. The flag is set before any listener
     * runs, so a listener invoked by this call already sees triggered[event] as true. An index
     * outside 0 to 113 throws ArrayIndexOutOfBoundsException at the first array access, before any
     * caller is touched. The plain caller has finished all its event sets before the main-thread
     * caller is asked to schedule.
     */
    @Override
    public void triggerEvent(int event) {
        // Set unconditionally, even when a slot has no event sets. Nothing here clears it, so each
        // event set handed this array through setHandler can tell whether the event has been
        // triggered at least once since this object was built.
        triggered[event] = true;
        EventCaller caller = callers[event];
        EventCaller callerMainThread = mainThreadCallers[event];
        // The plain caller goes first. Its event sets are invoked synchronously on this thread
        // under that caller's lock, and this call blocks until they all return.
        if (caller != null) caller.fire();
        // Worked case: three triggerEvent(58) calls in a row before the main-thread run starts
        // invoke the plain caller's event sets three times. The main-thread caller schedules only
        // once, because its scheduled flag is still true on the second and third calls.
        if (callerMainThread != null) callerMainThread.fire();
    }

    /**
     * Returns the first index of the contiguous block the constructor assigned to stateClass. The
     * block's n-th event, counting from zero in constructor order, sits at that offset plus n.
     * Example: FocusSettings returns 61, and POSITION, entry 2 of its block, is index 63. Classes
     * are compared with ==, so a subclass of a listed state class does not match and, like any
     * unlisted class, gets a RuntimeException naming it.
     */
    @Override
    public int getEventOffset(Class stateClass) {
        // The order of the branches does not affect results, because each test is an exact
        // identity comparison and no two branches name the same class. Only the returned numbers
        // must match the constructor's layout.
        if (stateClass == ColorAdjustmentSettings.class) return 14;
        else if (stateClass == CameraSettings.class) return 0;
        else if (stateClass == EditorLoadSettings.class) return 24;
        else if (stateClass == FocusSettings.class) return 61;
        else if (stateClass == LayerListSettings.class) return 84;
        else if (stateClass == EditorSaveSettings.class) return 40;
        else if (stateClass == FrameSettings.class) return 67;
        else if (stateClass == ProgressState.class) return 99;
        else if (stateClass == EditorMenuState.class) return 29;
        else if (stateClass == BrushLayerSettings.class) return 71;
        else if (stateClass == OverlaySettings.class) return 90;
        else if (stateClass == PESDKConfig.class) return 97;
        else if (stateClass == StickerLayerSettings.class) return 76;
        else if (stateClass == TransformSettings.class) return 105;
        else if (stateClass == CameraState.class) return 3;
        else if (stateClass == EditorShowState.class) return 44;
        else if (stateClass == FilterSettings.class) return 57;
        else throw new RuntimeException("Unregistered StateObserver Class: \"" + stateClass + "\"");
    }

    /**
     * Registers one event set with every caller whose EventCall interface it implements. Each test
     * is a separate if, not an else-if, so a single event set can join any number of callers. One
     * that implements both the plain and the MainThread interface of an event joins both callers
     * for that index and is invoked through each. Slot i is tested against the interface whose
     * CALL constant the constructor gave to slot i, so a caller only ever holds event sets of the
     * matching kind. An event set implementing none of them joins no caller.
     */
    protected void addEventSet(EventSetInterface eventSet) {
        // CameraSettings, slots 0 to 2. Example: an event set that implements only
        // $EventCall_CameraSettings_OUTPUT_PATH_MainThread passes just the second test here and
        // ends up in mainThreadCallers[0] alone. triggerEvent(0) then reaches it only through the
        // scheduled run, never synchronously.
        if (eventSet instanceof $EventCall_CameraSettings_OUTPUT_PATH) {
            callers[0].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraSettings_OUTPUT_PATH_MainThread) {
            mainThreadCallers[0].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraSettings_CAMERA_ROLL_INTENT) {
            callers[1].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread) {
            mainThreadCallers[1].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraSettings_STATE_REVERTED) {
            callers[2].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[2].register(eventSet);
        }
        // CameraState, slots 3 to 13. The tests for PICTURE_TAKE at 9 and PICTURE_TAKEN at 10 use
        // distinct interfaces, so an event set implementing only PICTURE_TAKEN joins callers[10]
        // and is not reached by triggerEvent(9).
        if (eventSet instanceof $EventCall_CameraState_IS_READY) {
            callers[3].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_IS_READY_MainThread) {
            mainThreadCallers[3].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_FILTER_PANEL_OPEN) {
            callers[4].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_FILTER_PANEL_OPEN_MainThread) {
            mainThreadCallers[4].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_FILTER_PANEL_CLOSE) {
            callers[5].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_FILTER_PANEL_CLOSE_MainThread) {
            mainThreadCallers[5].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_FLASH_MODE) {
            callers[6].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_FLASH_MODE_MainThread) {
            mainThreadCallers[6].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_HDR_MODE) {
            callers[7].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_HDR_MODE_MainThread) {
            mainThreadCallers[7].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_CAMERA_FACE_SWITCH) {
            callers[8].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_CAMERA_FACE_SWITCH_MainThread) {
            mainThreadCallers[8].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_PICTURE_TAKE) {
            callers[9].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_PICTURE_TAKE_MainThread) {
            mainThreadCallers[9].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_PICTURE_TAKEN) {
            callers[10].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_PICTURE_TAKEN_MainThread) {
            mainThreadCallers[10].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_PHOTO_ROLL_OPEN) {
            callers[11].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_PHOTO_ROLL_OPEN_MainThread) {
            mainThreadCallers[11].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_PHOTO_ROLL_CANCELED) {
            callers[12].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_PHOTO_ROLL_CANCELED_MainThread) {
            mainThreadCallers[12].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_STATE_REVERTED) {
            callers[13].register(eventSet);
        }
        if (eventSet instanceof $EventCall_CameraState_STATE_REVERTED_MainThread) {
            mainThreadCallers[13].register(eventSet);
        }
        // ColorAdjustmentSettings, slots 14 to 23, tested in the constructor's order starting with
        // STATE_REVERTED. An event set implementing all ten plain interfaces is inserted into ten
        // callers. Each insertion calls setHandler on it again, always with the same handler and
        // array.
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_STATE_REVERTED) {
            callers[14].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[14].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_CONTRAST) {
            callers[15].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_CONTRAST_MainThread) {
            mainThreadCallers[15].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_BRIGHTNESS) {
            callers[16].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_BRIGHTNESS_MainThread) {
            mainThreadCallers[16].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_SATURATION) {
            callers[17].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_SATURATION_MainThread) {
            mainThreadCallers[17].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_CLARITY) {
            callers[18].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_CLARITY_MainThread) {
            mainThreadCallers[18].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_SHADOW) {
            callers[19].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_SHADOW_MainThread) {
            mainThreadCallers[19].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_GAMMA) {
            callers[20].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_GAMMA_MainThread) {
            mainThreadCallers[20].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_EXPOSURE) {
            callers[21].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_EXPOSURE_MainThread) {
            mainThreadCallers[21].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_HIGHLIGHT) {
            callers[22].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_HIGHLIGHT_MainThread) {
            mainThreadCallers[22].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY) {
            callers[23].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY_MainThread) {
            mainThreadCallers[23].register(eventSet);
        }
        // EditorLoadSettings, slots 24 to 28. Example: an event set implementing SOURCE_IMAGE and
        // IMAGE_IS_BROKEN lands in callers[25] and callers[28]. triggerEvent(26) for
        // SOURCE_IMAGE_INFO does not reach it, because that is a separate interface with its own
        // slot.
        if (eventSet instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
            callers[24].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[24].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) {
            callers[25].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) {
            mainThreadCallers[25].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) {
            callers[26].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) {
            mainThreadCallers[26].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) {
            callers[27].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) {
            mainThreadCallers[27].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) {
            callers[28].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) {
            mainThreadCallers[28].register(eventSet);
        }
        // EditorMenuState, slots 29 to 39, ending with STATE_REVERTED at 39 as in the constructor.
        // Each state class's STATE_REVERTED has its own interface, so an event set that wants
        // every revert must implement each of them; implementing this block's alone reaches only
        // index 39.
        if (eventSet instanceof $EventCall_EditorMenuState_ACCEPT_AND_LEAVE) {
            callers[29].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_ACCEPT_AND_LEAVE_MainThread) {
            mainThreadCallers[29].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_CANCEL_AND_LEAVE) {
            callers[30].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_CANCEL_AND_LEAVE_MainThread) {
            mainThreadCallers[30].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_TOOL_STACK_CHANGED) {
            callers[31].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_TOOL_STACK_CHANGED_MainThread) {
            mainThreadCallers[31].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_ENTER_TOOL) {
            callers[32].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_ENTER_TOOL_MainThread) {
            mainThreadCallers[32].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_LEAVE_TOOL) {
            callers[33].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_LEAVE_TOOL_MainThread) {
            mainThreadCallers[33].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_LEAVE_AND_REVERT_TOOL) {
            callers[34].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_LEAVE_AND_REVERT_TOOL_MainThread) {
            mainThreadCallers[34].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_ACCEPT_CLICKED) {
            callers[35].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_ACCEPT_CLICKED_MainThread) {
            mainThreadCallers[35].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_CANCEL_CLICKED) {
            callers[36].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_CANCEL_CLICKED_MainThread) {
            mainThreadCallers[36].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_CLOSE_CLICKED) {
            callers[37].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_CLOSE_CLICKED_MainThread) {
            mainThreadCallers[37].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_SAVE_CLICKED) {
            callers[38].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_SAVE_CLICKED_MainThread) {
            mainThreadCallers[38].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_STATE_REVERTED) {
            callers[39].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorMenuState_STATE_REVERTED_MainThread) {
            mainThreadCallers[39].register(eventSet);
        }
        // EditorSaveSettings, slots 40 to 43. Its OUTPUT_PATH and CHANGE_SIZE tests use interfaces
        // distinct from CameraSettings OUTPUT_PATH at slot 0 and EditorShowState CHANGE_SIZE at
        // slot 44, so equal event names under different state classes never put an event set into
        // the wrong caller.
        if (eventSet instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) {
            callers[40].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) {
            mainThreadCallers[40].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) {
            callers[41].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) {
            mainThreadCallers[41].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) {
            callers[42].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) {
            mainThreadCallers[42].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) {
            callers[43].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[43].register(eventSet);
        }
        // EditorShowState, slots 44 to 56, the longest run of tests in this method. Its
        // PREVIEW_DIRTY at 53 is one of seven PREVIEW_DIRTY slots, each with its own interface:
        // 23, 53, 60, 66, 70, 94 and 113. An event set that must react to every one has to
        // implement all seven.
        if (eventSet instanceof $EventCall_EditorShowState_CHANGE_SIZE) {
            callers[44].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) {
            mainThreadCallers[44].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_IMAGE_RECT) {
            callers[45].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) {
            mainThreadCallers[45].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_EDIT_MODE) {
            callers[46].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) {
            mainThreadCallers[46].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_IS_READY) {
            callers[47].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_IS_READY_MainThread) {
            mainThreadCallers[47].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_STAGE_OVERLAP) {
            callers[48].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) {
            mainThreadCallers[48].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) {
            callers[49].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) {
            mainThreadCallers[49].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_TRANSFORMATION) {
            callers[50].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) {
            mainThreadCallers[50].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) {
            callers[51].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) {
            mainThreadCallers[51].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) {
            callers[52].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) {
            mainThreadCallers[52].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) {
            callers[53].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) {
            mainThreadCallers[53].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) {
            callers[54].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) {
            mainThreadCallers[54].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_TOUCH_LAYER) {
            callers[55].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_TOUCH_LAYER_MainThread) {
            mainThreadCallers[55].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_STATE_REVERTED) {
            callers[56].register(eventSet);
        }
        if (eventSet instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) {
            mainThreadCallers[56].register(eventSet);
        }
        // FilterSettings, slots 57 to 60. Example: an event set implementing
        // $EventCall_FilterSettings_FILTER and $EventCall_TransformSettings_ROTATION_MainThread
        // passes this block's third test and, further down, the ROTATION MainThread test. It ends
        // up in callers[58] and mainThreadCallers[108] only.
        if (eventSet instanceof $EventCall_FilterSettings_STATE_REVERTED) {
            callers[57].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FilterSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[57].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FilterSettings_FILTER) {
            callers[58].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FilterSettings_FILTER_MainThread) {
            mainThreadCallers[58].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FilterSettings_INTENSITY) {
            callers[59].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FilterSettings_INTENSITY_MainThread) {
            mainThreadCallers[59].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FilterSettings_PREVIEW_DIRTY) {
            callers[60].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FilterSettings_PREVIEW_DIRTY_MainThread) {
            mainThreadCallers[60].register(eventSet);
        }
        // FocusSettings, slots 61 to 66. Every index this method touches was filled by the
        // constructor, so each register call here has a caller to go to. A test for a new index
        // without a matching constructor entry would find a null slot.
        if (eventSet instanceof $EventCall_FocusSettings_STATE_REVERTED) {
            callers[61].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[61].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_MODE) {
            callers[62].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_MODE_MainThread) {
            mainThreadCallers[62].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_POSITION) {
            callers[63].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_POSITION_MainThread) {
            mainThreadCallers[63].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_GRADIENT_RADIUS) {
            callers[64].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_GRADIENT_RADIUS_MainThread) {
            mainThreadCallers[64].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_INTENSITY) {
            callers[65].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_INTENSITY_MainThread) {
            mainThreadCallers[65].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_PREVIEW_DIRTY) {
            callers[66].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FocusSettings_PREVIEW_DIRTY_MainThread) {
            mainThreadCallers[66].register(eventSet);
        }
        // FrameSettings, slots 67 to 70. Registration here is cumulative: nothing in this class
        // removes an event set from a caller, so an event set added once stays in these callers
        // for the life of this PESDKEvents instance, even after its last observer is unregistered.
        if (eventSet instanceof $EventCall_FrameSettings_STATE_REVERTED) {
            callers[67].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FrameSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[67].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FrameSettings_FRAME_CONFIG) {
            callers[68].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FrameSettings_FRAME_CONFIG_MainThread) {
            mainThreadCallers[68].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FrameSettings_FRAME_SCALE) {
            callers[69].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FrameSettings_FRAME_SCALE_MainThread) {
            mainThreadCallers[69].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FrameSettings_PREVIEW_DIRTY) {
            callers[70].register(eventSet);
        }
        if (eventSet instanceof $EventCall_FrameSettings_PREVIEW_DIRTY_MainThread) {
            mainThreadCallers[70].register(eventSet);
        }
        // BrushLayerSettings, slots 71 to 75. Although its state class sits in a layer subpackage,
        // the indexes tested here continue the same single sequence as all the others.
        if (eventSet instanceof $EventCall_BrushLayerSettings_STATE_REVERTED) {
            callers[71].register(eventSet);
        }
        if (eventSet instanceof $EventCall_BrushLayerSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[71].register(eventSet);
        }
        if (eventSet instanceof $EventCall_BrushLayerSettings_SIZE) {
            callers[72].register(eventSet);
        }
        if (eventSet instanceof $EventCall_BrushLayerSettings_SIZE_MainThread) {
            mainThreadCallers[72].register(eventSet);
        }
        if (eventSet instanceof $EventCall_BrushLayerSettings_COLOR) {
            callers[73].register(eventSet);
        }
        if (eventSet instanceof $EventCall_BrushLayerSettings_COLOR_MainThread) {
            mainThreadCallers[73].register(eventSet);
        }
        if (eventSet instanceof $EventCall_BrushLayerSettings_HARDNESS) {
            callers[74].register(eventSet);
        }
        if (eventSet instanceof $EventCall_BrushLayerSettings_HARDNESS_MainThread) {
            mainThreadCallers[74].register(eventSet);
        }
        if (eventSet instanceof $EventCall_BrushLayerSettings_EDIT_MODE) {
            callers[75].register(eventSet);
        }
        if (eventSet instanceof $EventCall_BrushLayerSettings_EDIT_MODE_MainThread) {
            mainThreadCallers[75].register(eventSet);
        }
        // StickerLayerSettings, slots 76 to 83. FLIP_VERTICAL is tested before FLIP_HORIZONTAL,
        // matching indexes 81 and 82 as the constructor assigns them. What has to match is the
        // index each test registers with, not the order of the tests.
        if (eventSet instanceof $EventCall_StickerLayerSettings_STATE_REVERTED) {
            callers[76].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[76].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_CONFIG) {
            callers[77].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_CONFIG_MainThread) {
            mainThreadCallers[77].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_POSITION) {
            callers[78].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_POSITION_MainThread) {
            mainThreadCallers[78].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_EDIT_MODE) {
            callers[79].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_EDIT_MODE_MainThread) {
            mainThreadCallers[79].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_COLOR_FILTER) {
            callers[80].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_COLOR_FILTER_MainThread) {
            mainThreadCallers[80].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_FLIP_VERTICAL) {
            callers[81].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_FLIP_VERTICAL_MainThread) {
            mainThreadCallers[81].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_FLIP_HORIZONTAL) {
            callers[82].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_FLIP_HORIZONTAL_MainThread) {
            mainThreadCallers[82].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_PLACEMENT_INVALID) {
            callers[83].register(eventSet);
        }
        if (eventSet instanceof $EventCall_StickerLayerSettings_PLACEMENT_INVALID_MainThread) {
            mainThreadCallers[83].register(eventSet);
        }
        // LayerListSettings, slots 84 to 89. As everywhere in this method the check uses
        // instanceof, so an event-set class also joins these callers when it inherits one of the
        // interfaces from a superclass or superinterface.
        if (eventSet instanceof $EventCall_LayerListSettings_STATE_REVERTED) {
            callers[84].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[84].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_ADD_LAYER) {
            callers[85].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) {
            mainThreadCallers[85].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_LAYER_LIST) {
            callers[86].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) {
            mainThreadCallers[86].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_REMOVE_LAYER) {
            callers[87].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) {
            mainThreadCallers[87].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_SELECTED_LAYER) {
            callers[88].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) {
            mainThreadCallers[88].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) {
            callers[89].register(eventSet);
        }
        if (eventSet instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) {
            mainThreadCallers[89].register(eventSet);
        }
        // OverlaySettings, slots 90 to 96. PLACEMENT_INVALID here at 96 and in
        // StickerLayerSettings at 83 are separate interfaces and separate slots.
        if (eventSet instanceof $EventCall_OverlaySettings_STATE_REVERTED) {
            callers[90].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[90].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_BACKDROP) {
            callers[91].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_BACKDROP_MainThread) {
            mainThreadCallers[91].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_BLEND_MODE) {
            callers[92].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_BLEND_MODE_MainThread) {
            mainThreadCallers[92].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_INTENSITY) {
            callers[93].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_INTENSITY_MainThread) {
            mainThreadCallers[93].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_PREVIEW_DIRTY) {
            callers[94].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_PREVIEW_DIRTY_MainThread) {
            mainThreadCallers[94].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_POSITION) {
            callers[95].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_POSITION_MainThread) {
            mainThreadCallers[95].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_PLACEMENT_INVALID) {
            callers[96].register(eventSet);
        }
        if (eventSet instanceof $EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread) {
            mainThreadCallers[96].register(eventSet);
        }
        // PESDKConfig, slots 97 and 98, the smallest block, with CONFIG_DIRTY at 97 and
        // STATE_REVERTED at 98.
        if (eventSet instanceof $EventCall_PESDKConfig_CONFIG_DIRTY) {
            callers[97].register(eventSet);
        }
        if (eventSet instanceof $EventCall_PESDKConfig_CONFIG_DIRTY_MainThread) {
            mainThreadCallers[97].register(eventSet);
        }
        if (eventSet instanceof $EventCall_PESDKConfig_STATE_REVERTED) {
            callers[98].register(eventSet);
        }
        if (eventSet instanceof $EventCall_PESDKConfig_STATE_REVERTED_MainThread) {
            mainThreadCallers[98].register(eventSet);
        }
        // ProgressState, slots 99 to 104. EXPORT_FINISH at 102 is tested before EXPORT_PROGRESS at
        // 103, following the constructor's index order.
        if (eventSet instanceof $EventCall_ProgressState_PREVIEW_BUSY) {
            callers[99].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) {
            mainThreadCallers[99].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_PREVIEW_IDLE) {
            callers[100].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) {
            mainThreadCallers[100].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_EXPORT_START) {
            callers[101].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_EXPORT_START_MainThread) {
            mainThreadCallers[101].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_EXPORT_FINISH) {
            callers[102].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) {
            mainThreadCallers[102].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_EXPORT_PROGRESS) {
            callers[103].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) {
            mainThreadCallers[103].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_STATE_REVERTED) {
            callers[104].register(eventSet);
        }
        if (eventSet instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) {
            mainThreadCallers[104].register(eventSet);
        }
        // TransformSettings, slots 105 to 113, the last block. Its final tests use index 113, the
        // highest the 114-entry arrays allow.
        if (eventSet instanceof $EventCall_TransformSettings_STATE_REVERTED) {
            callers[105].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) {
            mainThreadCallers[105].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_ASPECT) {
            callers[106].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_ASPECT_MainThread) {
            mainThreadCallers[106].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_CROP_RECT) {
            callers[107].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) {
            mainThreadCallers[107].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_ROTATION) {
            callers[108].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_ROTATION_MainThread) {
            mainThreadCallers[108].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_ORIENTATION) {
            callers[109].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) {
            mainThreadCallers[109].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) {
            callers[110].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) {
            mainThreadCallers[110].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) {
            callers[111].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) {
            mainThreadCallers[111].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) {
            callers[112].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) {
            mainThreadCallers[112].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_PREVIEW_DIRTY) {
            callers[113].register(eventSet);
        }
        if (eventSet instanceof $EventCall_TransformSettings_PREVIEW_DIRTY_MainThread) {
            mainThreadCallers[113].register(eventSet);
        }
    }

    /**
     * Holds the event sets registered for one event index and invokes each through the slot's
     * EventCall when fired. Its own lock serialises registration against firing for this slot
     * only, so different slots can register and fire in parallel.
     */
    protected static class EventCaller {
        /**
         * Per-caller lock. EventCallerOnMain inherits this field, so its scheduled run takes the
         * same guard that fire does in this base class.
         */
        protected final Lock lock = new ReentrantLock();
        /**
         * The StateHandler passed to every event set on registration. It is the same object for
         * all 228 callers of one PESDKEvents.
         */
        protected StateHandler handler;
        /**
         * Event sets registered with this slot. Only register adds to it, and nothing in this
         * class removes entries.
         */
        protected CallSet<EventSetInterface> listeners;
        /**
         * The slot's dispatch action. fire passes each registered event set to call.invoke, one at
         * a time, in the set's iteration order.
         */
        protected EventCall call;
        /**
         * Label of the slot in the form StateClass_EVENT, matching the EventCall constant passed
         * with it.
         */
        protected String name;
        /**
         * Reference to the owner's shared triggered array, kept only to be passed on through
         * setHandler.
         */
        protected boolean[] triggered;

        /**
         * Stores its arguments as given and starts with an empty listener set; no event set is
         * attached until register is called.
         */
        public EventCaller(StateHandler stateHandler, boolean[] triggered, String name, EventCall call) {
            this.handler = stateHandler;
            this.call = call;
            this.name = name;
            this.triggered = triggered;
            listeners = new CallSet<EventSetInterface>() {
            };
        }

        /**
         * Hands the event set the shared handler and flag array, then adds it to this slot under
         * the lock. An event set that matches several slots receives setHandler from each of those
         * callers, always with the same two arguments.
         */
        public void register(EventSetInterface listener) {
            // setHandler runs before the lock is taken and before insertion, so the event set is
            // configured before fire on this slot can reach it.
            listener.setHandler(handler, triggered);
            lock.lock();
            listeners.insert(listener);
            lock.unlock();
        }

        /**
         * Invokes every registered event set in turn on the calling thread while holding the lock,
         * so a register on this slot from another thread waits until the loop ends. Because the
         * lock is reentrant, a listener that triggers the same event again from inside invoke on
         * this thread re-enters fire without deadlock.
         */
        public void fire() {
            lock.lock();
            for (EventSetInterface eventSetInterface : listeners) {
                call.invoke(eventSetInterface);
            }
            lock.unlock();
        }
    }

    /**
     * Variant whose fire invokes nothing itself: it schedules mainRunnable through
     * ThreadUtils.runOnMainThread, and at most one run is pending at a time. Triggers that arrive
     * while a run is pending are absorbed into it, so main-thread event sets see at most one call
     * per pending run, however many triggers there were.
     */
    protected static final class EventCallerOnMain extends EventCaller {
        /**
         * True from the moment a run is scheduled until that run begins. It is volatile so that
         * the reset done inside mainRunnable is seen by threads calling fire.
         */
        protected volatile boolean scheduled = false;

        /**
         * The single runnable reused for every scheduled run of this caller.
         */
        ThreadUtils.MainThreadRunnable mainRunnable = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // Cleared before the loop rather than after, so a trigger arriving while event
                // sets are being invoked schedules a fresh run instead of being absorbed. Example:
                // the run clears the flag and starts invoking, and triggerEvent fires this slot
                // meanwhile; fire sees false and schedules a second run, so the later trigger gets
                // its own run.
                scheduled = false;
                // Same lock and loop as EventCaller.fire, so event sets registered with this slot
                // are invoked one after another under the lock inherited from the base class.
                lock.lock();
                for (EventSetInterface eventSetInterface : listeners) {
                    call.invoke(eventSetInterface);
                }
                lock.unlock();
            }
        };

        /**
         * Adds nothing to the base constructor. scheduled starts false, so the first fire always
         * schedules.
         */
        public EventCallerOnMain(StateHandler stateHandler, boolean[] triggered, String name, EventCall call) {
            super(stateHandler, triggered, name, call);
        }

        /**
         * synchronized makes the test of scheduled and its setting a single step, so two threads
         * firing together cannot both see false and schedule two runs.
         */
        @Override
        public synchronized void fire() {
            // Example: with scheduled false, fire sets it and schedules. A second fire before the
            // run starts finds true and returns at once, leaving a single run.
            if (!scheduled) {
                scheduled = true;
                ThreadUtils.runOnMainThread(mainRunnable);
            }
        }
    }
}
