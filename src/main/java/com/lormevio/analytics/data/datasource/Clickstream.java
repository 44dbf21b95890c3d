/*
 * Holds the Protocol Buffers types for playback clickstream data: a Playevent message with
 * eighteen fields describing one play session, an Event message that can carry at most one
 * Playevent, an EventPackage that carries a list of Events plus an optional send time, and the
 * enums those fields use. Bytes come in through each type's static PARSER. Its private stream
 * constructor reads tags one at a time, sets a presence bit for each field it stores, and keeps
 * anything it does not recognise as unknown fields. writeTo and getSerializedSize reverse this
 * under the same bit tests. Messages do not change once built and are put together through nested
 * Builders, whose buildPartial copies the fields and presence bits, while build and the parseFrom
 * methods reject any message whose isInitialized is false. All descriptor lookups, from enum value
 * descriptors to reflection tables, index by position into the file descriptor that the static
 * block at the end builds from embedded data.
 */
package com.lormevio.analytics.data.datasource;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts only as a namespace. Every message, enum and builder is nested here, and its static state
 * is the file descriptor plus three descriptor and accessor-table pairs, which the static block at
 * the bottom fills once when the class loads.
 */
public final class Clickstream {
  /**
   * Private and empty, so the holder cannot be instantiated and is used only through its static
   * members and nested types.
   */
  private Clickstream() {}
  /**
   * Takes the full registry and forwards it, cast to its lite supertype, to the overload below.
   * The cast cannot fail because ExtensionRegistry extends ExtensionRegistryLite.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so calling either overload leaves the registry as it was. Parsing still
   * needs some registry object, because every stream constructor below throws on a null one.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code clickstream.App}
   */
  public enum App
      implements ProtocolMessageEnum {
    /**
     * <code>OPENPLAY = 1;</code>
     */
    OPENPLAY(1),
    /**
     * <code>WEB = 2;</code>
     */
    WEB(2),
    /**
     * <code>FEATUREPHONE = 3;</code>
     */
    FEATUREPHONE(3),
    /**
     * <code>FONOTEKA = 4;</code>
     */
    FONOTEKA(4),
    /**
     * <code>VELVABEX = 5;</code>
     */
    VELVABEX(5),
    /**
     * Ends the constant list. Each constant stores its wire number in value, which differs from
     * its ordinal: the first constant has ordinal 0 but number 1, so ordinal() must never be
     * written to the wire.
     */
    ;

    /**
     * <code>OPENPLAY = 1;</code>
     */
    public static final int OPENPLAY_VALUE = 1;
    /**
     * <code>WEB = 2;</code>
     */
    public static final int WEB_VALUE = 2;
    /**
     * <code>FEATUREPHONE = 3;</code>
     */
    public static final int FEATUREPHONE_VALUE = 3;
    /**
     * <code>FONOTEKA = 4;</code>
     */
    public static final int FONOTEKA_VALUE = 4;
    /**
     * <code>VELVABEX = 5;</code>
     */
    public static final int VELVABEX_VALUE = 5;


    /**
     * Returns the number that writeEnum puts on the wire and that Playevent stores in app_. For
     * WEB this gives 2, while ordinal() would give 1.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static App valueOf(int value) {
      // Runs the same switch as forNumber, so it also returns null for numbers that match no
      // constant instead of throwing.
      return forNumber(value);
    }

    /**
     * Maps a wire number to a constant. Any number outside 1 to 5, including 0 and negatives,
     * returns null rather than throwing, and Playevent's parser relies on that null to move the
     * raw number into the unknown fields.
     */
    public static App forNumber(int value) {
      switch (value) {
        case 1: return OPENPLAY;
        case 2: return WEB;
        case 3: return FEATUREPHONE;
        case 4: return FONOTEKA;
        case 5: return VELVABEX;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup that the protobuf runtime uses when it resolves values
     * of this enum without going through this class directly.
     */
    public static Internal.EnumLiteMap<App>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared stateless map for all callers. It keeps nothing of its own and passes each lookup
     * straight to forNumber, so both paths agree on which numbers are valid.
     */
    private static final Internal.EnumLiteMap<
        App> internalValueMap =
          new Internal.EnumLiteMap<App>() {
            public App findValueByNumber(int number) {
              return App.forNumber(number);
            }
          };

    /**
     * Looks up the value descriptor by ordinal(), so the order of the constants must match the
     * order of values in the descriptor. Reordering the constants without changing the descriptor
     * would return the wrong value descriptor.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Index 0 picks the first top-level enum in the file descriptor. The other top-level enums use
     * indexes 1 to 3, so these positions must stay in step with the descriptor's declaration
     * order.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return Clickstream.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values(), because values() builds a new array on every call and valueOf(desc)
     * would otherwise allocate each time it is used.
     */
    private static final App[] VALUES = values();

    /**
     * Reflection path that turns a value descriptor back into a constant by its position, not by
     * its wire number.
     */
    public static App valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Compares descriptor objects by identity, so a value descriptor from any other enum is
      // rejected even if it has the same numbers.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // getIndex() is the position among the enum's declared values, which matches VALUES because
      // both follow declaration order. For WEB the index is 1 and VALUES[1] is WEB.
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number fixed at construction. It is final, so a constant's number never changes at
     * runtime.
     */
    private final int value;

    private App(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code clickstream.SubscriptionType}
   */
  public enum SubscriptionType
      implements ProtocolMessageEnum {
    /**
     * <code>PREMIUM = 1;</code>
     */
    PREMIUM(1),
    /**
     * <code>TRIAL = 2;</code>
     */
    TRIAL(2),
    /**
     * <code>SPONSOR = 3;</code>
     */
    SPONSOR(3),
    /**
     * <code>FREEMIUM = 4;</code>
     */
    FREEMIUM(4),
    /**
     * <code>UNREGISTERED = 5;</code>
     */
    UNREGISTERED(5),
    /**
     * Same shape as App: five constants numbered 1 to 5, each holding its wire number apart from
     * its ordinal.
     */
    ;

    /**
     * <code>PREMIUM = 1;</code>
     */
    public static final int PREMIUM_VALUE = 1;
    /**
     * <code>TRIAL = 2;</code>
     */
    public static final int TRIAL_VALUE = 2;
    /**
     * <code>SPONSOR = 3;</code>
     */
    public static final int SPONSOR_VALUE = 3;
    /**
     * <code>FREEMIUM = 4;</code>
     */
    public static final int FREEMIUM_VALUE = 4;
    /**
     * <code>UNREGISTERED = 5;</code>
     */
    public static final int UNREGISTERED_VALUE = 5;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SubscriptionType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 1 to 5. For example forNumber(6) is null and
     * forNumber(4) is FREEMIUM.
     */
    public static SubscriptionType forNumber(int value) {
      switch (value) {
        case 1: return PREMIUM;
        case 2: return TRIAL;
        case 3: return SPONSOR;
        case 4: return FREEMIUM;
        case 5: return UNREGISTERED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SubscriptionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        SubscriptionType> internalValueMap =
          new Internal.EnumLiteMap<SubscriptionType>() {
            public SubscriptionType findValueByNumber(int number) {
              return SubscriptionType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 ties this enum to the second top-level enum in the file descriptor. It follows the
      // same lookup-by-position rule as App.
      return Clickstream.getDescriptor().getEnumTypes().get(1);
    }

    private static final SubscriptionType[] VALUES = values();

    public static SubscriptionType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Throws IllegalArgumentException when given a value descriptor that belongs to another
      // enum, such as one of App's, before any indexing is done.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // The index, not the wire number, selects the constant. Here both happen to differ by
      // exactly one, since the numbers run 1 to 5 in declaration order.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private SubscriptionType(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code clickstream.OperatingSystem}
   */
  public enum OperatingSystem
      implements ProtocolMessageEnum {
    /**
     * <code>IOS = 1;</code>
     */
    IOS(1),
    /**
     * <code>ANDROID = 2;</code>
     */
    ANDROID(2),
    /**
     * <code>DESKTOP = 3;</code>
     */
    DESKTOP(3),
    /**
     * Three constants numbered 1 to 3. The one numbered 1, IOS, is what Playevent starts with and
     * falls back to for its phone type.
     */
    ;

    /**
     * <code>IOS = 1;</code>
     */
    public static final int IOS_VALUE = 1;
    /**
     * <code>ANDROID = 2;</code>
     */
    public static final int ANDROID_VALUE = 2;
    /**
     * <code>DESKTOP = 3;</code>
     */
    public static final int DESKTOP_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OperatingSystem valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Numbers 1, 2 and 3 map to IOS, ANDROID and DESKTOP. Anything else yields null, which
     * Playevent's parser turns into unknown field 8 instead of storing it.
     */
    public static OperatingSystem forNumber(int value) {
      switch (value) {
        case 1: return IOS;
        case 2: return ANDROID;
        case 3: return DESKTOP;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<OperatingSystem>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        OperatingSystem> internalValueMap =
          new Internal.EnumLiteMap<OperatingSystem>() {
            public OperatingSystem findValueByNumber(int number) {
              return OperatingSystem.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 2 in the file's list of top-level enums.
      return Clickstream.getDescriptor().getEnumTypes().get(2);
    }

    private static final OperatingSystem[] VALUES = values();

    public static OperatingSystem valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // For DESKTOP getIndex() is 2, so VALUES[2] returns DESKTOP. The wire number 3 plays no part
      // in this lookup.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private OperatingSystem(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code clickstream.SrcType}
   */
  public enum SrcType
      implements ProtocolMessageEnum {
    /**
     * <code>TRACK = 1;</code>
     */
    TRACK(1),
    /**
     * <code>PLAYLIST = 2;</code>
     */
    PLAYLIST(2),
    /**
     * <code>RELEASE = 3;</code>
     */
    RELEASE(3),
    /**
     * <code>ARTIST = 4;</code>
     */
    ARTIST(4),
    /**
     * <code>WAVE = 5;</code>
     */
    WAVE(5),
    /**
     * <code>COLLECTION = 6;</code>
     */
    COLLECTION(6),
    /**
     * <code>SEARCH = 7;</code>
     */
    SEARCH(7),
    /**
     * Seven constants numbered 1 to 7. TRACK, the first, is Playevent's default and fallback
     * source type.
     */
    ;

    /**
     * <code>TRACK = 1;</code>
     */
    public static final int TRACK_VALUE = 1;
    /**
     * <code>PLAYLIST = 2;</code>
     */
    public static final int PLAYLIST_VALUE = 2;
    /**
     * <code>RELEASE = 3;</code>
     */
    public static final int RELEASE_VALUE = 3;
    /**
     * <code>ARTIST = 4;</code>
     */
    public static final int ARTIST_VALUE = 4;
    /**
     * <code>WAVE = 5;</code>
     */
    public static final int WAVE_VALUE = 5;
    /**
     * <code>COLLECTION = 6;</code>
     */
    public static final int COLLECTION_VALUE = 6;
    /**
     * <code>SEARCH = 7;</code>
     */
    public static final int SEARCH_VALUE = 7;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SrcType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * A switch rather than an array index, so the numbers need not follow the ordinals. Input out
     * of range, such as 0 or 8, gives null.
     */
    public static SrcType forNumber(int value) {
      switch (value) {
        case 1: return TRACK;
        case 2: return PLAYLIST;
        case 3: return RELEASE;
        case 4: return ARTIST;
        case 5: return WAVE;
        case 6: return COLLECTION;
        case 7: return SEARCH;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SrcType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        SrcType> internalValueMap =
          new Internal.EnumLiteMap<SrcType>() {
            public SrcType findValueByNumber(int number) {
              return SrcType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 3, the last top-level enum in the file descriptor.
      return Clickstream.getDescriptor().getEnumTypes().get(3);
    }

    private static final SrcType[] VALUES = values();

    public static SrcType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private SrcType(int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view shared by Playevent and its Builder, so code can inspect either one without
   * knowing which it holds. Every field has a has method that reports presence apart from the
   * value, and each string field also exposes its raw UTF-8 bytes.
   */
  public interface PlayeventOrBuilder extends
      MessageOrBuilder {

    boolean hasStartDate();
    String getStartDate();
    ByteString
        getStartDateBytes();

    boolean hasAppInstance();
    String getAppInstance();
    ByteString
        getAppInstanceBytes();

    boolean hasUserId();
    String getUserId();
    ByteString
        getUserIdBytes();

    boolean hasTrackDuration();
    int getTrackDuration();

    boolean hasStopDate();
    String getStopDate();
    ByteString
        getStopDateBytes();

    /**
     * Enum getters here return a constant and never null. Only the matching has method tells an
     * explicitly set value from the fallback returned for an unset field.
     */
    boolean hasApp();
    App getApp();

    boolean hasStopPos();
    int getStopPos();

    boolean hasPhoneType();
    OperatingSystem getPhoneType();

    boolean hasStopReason();
    Playevent.StopReason getStopReason();

    boolean hasTrackId();
    int getTrackId();

    boolean hasTimezone();
    int getTimezone();

    boolean hasStartPos();
    int getStartPos();

    boolean hasStartReason();
    Playevent.StartReason getStartReason();

    boolean hasSrcType();
    SrcType getSrcType();

    boolean hasSrcId();
    int getSrcId();

    boolean hasIsStream();
    boolean getIsStream();

    boolean hasDelay();
    int getDelay();

    boolean hasDelayPos();
    int getDelayPos();
  }
  /**
   * Protobuf type {@code clickstream.Playevent}
   */
  public  static final class Playevent extends
      GeneratedMessageV3 implements
      PlayeventOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Playevent.newBuilder() to construct.
    private Playevent(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial. The superclass takes the builder's unknown fields, and the
      // caller then copies each field and builds a fresh presence mask.
      super(builder);
    }
    /**
     * Sets the defaults shared by the default instance and by the start of every parse. Strings
     * become empty, each enum field becomes 1, the number of its enum's first constant, and
     * bitField0_ stays 0, so no field counts as present.
     */
    private Playevent() {
      startDate_ = "";
      appInstance_ = "";
      userId_ = "";
      stopDate_ = "";
      app_ = 1;
      phoneType_ = 1;
      stopReason_ = 1;
      startReason_ = 1;
      srcType_ = 1;
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      // Gives the runtime a blank instance with the defaults from the no-argument constructor and
      // no field marked present.
      return new Playevent();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor. It reads tags until end of input (tag 0) or until parseUnknownField
     * reports an end-group tag, storing each known field and setting its presence bit. Tags it
     * does not list go to the unknown-field set, so they are written back out unchanged.
     */
    private Playevent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read, even though this message has no
      // extensions to look up.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs field number and wire type as number times 8 plus type. So tag 10 is
          // field 1 with type 2 (length-delimited), and tag 32 is field 4 with type 0 (varint).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default branch comes before the field cases, but a switch matches by value, so
            // this order has no effect. The branch runs only for tags not listed below.
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Strings are kept as raw bytes here and decoded to a String only on first access,
              // so malformed UTF-8 does not make the parse fail.
              ByteString bs = input.readBytes();
              // Bit 0x1 marks field 1 as present. Field n uses bit 1 shifted left by n minus 1, so
              // field 18 uses 0x20000. The same layout is used by the has methods, writeTo and
              // buildPartial.
              bitField0_ |= 0x00000001;
              startDate_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              appInstance_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              userId_ = bs;
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              trackDuration_ = input.readInt32();
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              stopDate_ = bs;
              break;
            }
            case 48: {
              // Enum values are read as raw numbers and checked against App before they are
              // accepted, so app_ only ever holds a number App defines.
              int rawValue = input.readEnum();
                  @SuppressWarnings("deprecation")
              App value = App.valueOf(rawValue);
              if (value == null) {
                // A number App does not define, say 9, is kept as unknown varint field 6 instead
                // of being stored. hasApp() stays false, and writeTo still writes the number back
                // out with the other unknown fields.
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                bitField0_ |= 0x00000020;
                app_ = rawValue;
              }
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              stopPos_ = input.readInt32();
              break;
            }
            case 64: {
              int rawValue = input.readEnum();
                  @SuppressWarnings("deprecation")
              OperatingSystem value = OperatingSystem.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                bitField0_ |= 0x00000080;
                phoneType_ = rawValue;
              }
              break;
            }
            case 72: {
              int rawValue = input.readEnum();
                  @SuppressWarnings("deprecation")
              StopReason value = StopReason.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(9, rawValue);
              } else {
                bitField0_ |= 0x00000100;
                stopReason_ = rawValue;
              }
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              trackId_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              // Field 11 uses zigzag encoding: tag 88 is 11 times 8 plus 0, read with readSInt32.
              // Zigzag keeps small negative values short, so -1 travels as the varint 1 rather
              // than as ten bytes.
              timezone_ = input.readSInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              startPos_ = input.readInt32();
              break;
            }
            case 104: {
              int rawValue = input.readEnum();
                  @SuppressWarnings("deprecation")
              StartReason value = StartReason.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(13, rawValue);
              } else {
                bitField0_ |= 0x00001000;
                startReason_ = rawValue;
              }
              break;
            }
            case 112: {
              int rawValue = input.readEnum();
                  @SuppressWarnings("deprecation")
              SrcType value = SrcType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(14, rawValue);
              } else {
                bitField0_ |= 0x00002000;
                srcType_ = rawValue;
              }
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              // Field 15 is zigzag encoded as well, so writeTo and getSerializedSize must use the
              // SInt32 forms for it, as they do for field 11.
              srcId_ = input.readSInt32();
              break;
            }
            // Field 16 needs a two-byte tag on the wire, since 16 times 8 plus 0 is 128, which
            // does not fit in a single varint byte.
            case 128: {
              bitField0_ |= 0x00008000;
              isStream_ = input.readBool();
              break;
            }
            case 136: {
              bitField0_ |= 0x00010000;
              delay_ = input.readInt32();
              break;
            }
            case 144: {
              bitField0_ |= 0x00020000;
              delayPos_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // On a malformed stream the partly filled message is attached to the exception, so callers
        // such as Builder.mergeFrom can still take the fields that were read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped the same way, so this constructor only throws
        // InvalidProtocolBufferException, always carrying the unfinished message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path, including exceptions, so even the unfinished message handed out
        // with an error has a built unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns this message's descriptor, taken from the outer class's static state that the
      // bottom static block fills.
      return Clickstream.internal_static_clickstream_Playevent_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessor table to the message and builder classes on first use. Reflection calls
      // such as getField and setField go through it by field name.
      return Clickstream.internal_static_clickstream_Playevent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Playevent.class, Builder.class);
    }

    /**
     * Protobuf enum {@code clickstream.Playevent.StartReason}
     */
    public enum StartReason
        implements ProtocolMessageEnum {
      /**
       * <code>START_RESUME = 1;</code>
       */
      START_RESUME(1),
      /**
       * <code>START_ERROR = 2;</code>
       */
      START_ERROR(2),
      /**
       * <code>START_SEEK = 3;</code>
       */
      START_SEEK(3),
      /**
       * <code>START_NEXT = 4;</code>
       */
      START_NEXT(4),
      /**
       * <code>START_PREV = 5;</code>
       */
      START_PREV(5),
      /**
       * <code>START_PLAY = 6;</code>
       */
      START_PLAY(6),
      /**
       * Six start reasons numbered 1 to 6. START_RESUME, numbered 1, is what getStartReason
       * returns when the stored number matches nothing.
       */
      ;

      /**
       * <code>START_RESUME = 1;</code>
       */
      public static final int START_RESUME_VALUE = 1;
      /**
       * <code>START_ERROR = 2;</code>
       */
      public static final int START_ERROR_VALUE = 2;
      /**
       * <code>START_SEEK = 3;</code>
       */
      public static final int START_SEEK_VALUE = 3;
      /**
       * <code>START_NEXT = 4;</code>
       */
      public static final int START_NEXT_VALUE = 4;
      /**
       * <code>START_PREV = 5;</code>
       */
      public static final int START_PREV_VALUE = 5;
      /**
       * <code>START_PLAY = 6;</code>
       */
      public static final int START_PLAY_VALUE = 6;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static StartReason valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for anything outside 1 to 6, so Playevent's parser moves such numbers to
       * unknown field 13.
       */
      public static StartReason forNumber(int value) {
        switch (value) {
          case 1: return START_RESUME;
          case 2: return START_ERROR;
          case 3: return START_SEEK;
          case 4: return START_NEXT;
          case 5: return START_PREV;
          case 6: return START_PLAY;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<StartReason>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          StartReason> internalValueMap =
            new Internal.EnumLiteMap<StartReason>() {
              public StartReason findValueByNumber(int number) {
                return StartReason.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 1 among Playevent's nested enums, while StopReason uses index 0. So the nested
        // enum order in the descriptor differs from the order of these Java declarations, and
        // these indexes must not be changed to follow the Java order.
        return Playevent.getDescriptor().getEnumTypes().get(1);
      }

      private static final StartReason[] VALUES = values();

      public static StartReason valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private StartReason(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code clickstream.Playevent.StopReason}
     */
    public enum StopReason
        implements ProtocolMessageEnum {
      /**
       * <code>STOP_STOP = 1;</code>
       */
      STOP_STOP(1),
      /**
       * <code>STOP_END = 2;</code>
       */
      STOP_END(2),
      /**
       * <code>STOP_PAUSE = 3;</code>
       */
      STOP_PAUSE(3),
      /**
       * <code>STOP_ERROR = 4;</code>
       */
      STOP_ERROR(4),
      /**
       * <code>STOP_SEEK = 5;</code>
       */
      STOP_SEEK(5),
      /**
       * <code>STOP_NEXT = 6;</code>
       */
      STOP_NEXT(6),
      /**
       * <code>STOP_PREV = 7;</code>
       */
      STOP_PREV(7),
      /**
       * Seven stop reasons numbered 1 to 7. STOP_STOP, numbered 1, is the default and fallback for
       * getStopReason.
       */
      ;

      /**
       * <code>STOP_STOP = 1;</code>
       */
      public static final int STOP_STOP_VALUE = 1;
      /**
       * <code>STOP_END = 2;</code>
       */
      public static final int STOP_END_VALUE = 2;
      /**
       * <code>STOP_PAUSE = 3;</code>
       */
      public static final int STOP_PAUSE_VALUE = 3;
      /**
       * <code>STOP_ERROR = 4;</code>
       */
      public static final int STOP_ERROR_VALUE = 4;
      /**
       * <code>STOP_SEEK = 5;</code>
       */
      public static final int STOP_SEEK_VALUE = 5;
      /**
       * <code>STOP_NEXT = 6;</code>
       */
      public static final int STOP_NEXT_VALUE = 6;
      /**
       * <code>STOP_PREV = 7;</code>
       */
      public static final int STOP_PREV_VALUE = 7;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static StopReason valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for anything outside 1 to 7. The parser relies on that null to divert
       * unrecognised stop reasons to the unknown-field set under number 9.
       */
      public static StopReason forNumber(int value) {
        switch (value) {
          case 1: return STOP_STOP;
          case 2: return STOP_END;
          case 3: return STOP_PAUSE;
          case 4: return STOP_ERROR;
          case 5: return STOP_SEEK;
          case 6: return STOP_NEXT;
          case 7: return STOP_PREV;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<StopReason>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          StopReason> internalValueMap =
            new Internal.EnumLiteMap<StopReason>() {
              public StopReason findValueByNumber(int number) {
                return StopReason.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 0: StopReason comes first among Playevent's nested enum types in the descriptor,
        // though it is declared second here.
        return Playevent.getDescriptor().getEnumTypes().get(0);
      }

      private static final StopReason[] VALUES = values();

      public static StopReason valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private StopReason(int value) {
        this.value = value;
      }
    }

    /**
     * Presence mask for all eighteen fields, one bit each in field-number order. A value field may
     * hold its default while its bit is clear, and the has methods, writeTo, equals and hashCode
     * read only this mask to decide whether a field counts.
     */
    private int bitField0_;
    public static final int START_DATE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Parsing stores bytes, and the two getters below swap
     * in whichever form was last asked for. It is volatile so that a reference swapped in by one
     * thread's getter is visible to others.
     */
    private volatile Object startDate_;
    public boolean hasStartDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Decodes stored bytes to text. The decoded String is cached back only when the bytes are
     * valid UTF-8, so invalid bytes are decoded again on each call and the original bytes stay for
     * writeTo.
     */
    public String getStartDate() {
      Object ref = startDate_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          startDate_ = s;
        }
        return s;
      }
    }
    /**
     * The reverse swap: a cached String is encoded once, and the ByteString replaces it, so
     * repeated calls return the same encoded object.
     */
    public ByteString
        getStartDateBytes() {
      Object ref = startDate_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        startDate_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int APP_INSTANCE_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage and lazy swapping as startDate_, for field 2.
     */
    private volatile Object appInstance_;
    public boolean hasAppInstance() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public String getAppInstance() {
      Object ref = appInstance_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appInstance_ = s;
        }
        return s;
      }
    }
    public ByteString
        getAppInstanceBytes() {
      Object ref = appInstance_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        appInstance_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USER_ID_FIELD_NUMBER = 3;
    /**
     * Field 3, with the same dual storage as the other string fields.
     */
    private volatile Object userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public String getUserId() {
      Object ref = userId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getUserIdBytes() {
      Object ref = userId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        userId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TRACK_DURATION_FIELD_NUMBER = 4;
    /**
     * Plain int for field 4, written as a standard varint, so a negative value costs ten bytes on
     * the wire where a zigzag field would need one or two.
     */
    private int trackDuration_;
    public boolean hasTrackDuration() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public int getTrackDuration() {
      return trackDuration_;
    }

    public static final int STOP_DATE_FIELD_NUMBER = 5;
    /**
     * Field 5, with the same dual storage as the other strings.
     */
    private volatile Object stopDate_;
    public boolean hasStopDate() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public String getStopDate() {
      Object ref = stopDate_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          stopDate_ = s;
        }
        return s;
      }
    }
    public ByteString
        getStopDateBytes() {
      Object ref = stopDate_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        stopDate_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int APP_FIELD_NUMBER = 6;
    /**
     * Stores the enum's wire number, not the constant, so comparisons and hashing work on plain
     * ints and writeEnum can use it directly.
     */
    private int app_;
    public boolean hasApp() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * Turns the stored number back into a constant. The parser and setApp only store numbers App
     * defines, and the default is 1, so the fallback to App's constant numbered 1 covers only a
     * number that maps to nothing.
     */
    public App getApp() {
      @SuppressWarnings("deprecation")
      App result = App.valueOf(app_);
      return result == null ? App.OPENPLAY : result;
    }

    public static final int STOP_POS_FIELD_NUMBER = 7;
    private int stopPos_;
    public boolean hasStopPos() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public int getStopPos() {
      return stopPos_;
    }

    public static final int PHONE_TYPE_FIELD_NUMBER = 8;
    private int phoneType_;
    public boolean hasPhoneType() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * Falls back to IOS, numbered 1, which is also the default phoneType_ set in the constructor.
     */
    public OperatingSystem getPhoneType() {
      @SuppressWarnings("deprecation")
      OperatingSystem result = OperatingSystem.valueOf(phoneType_);
      return result == null ? OperatingSystem.IOS : result;
    }

    public static final int STOP_REASON_FIELD_NUMBER = 9;
    private int stopReason_;
    public boolean hasStopReason() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * Falls back to STOP_STOP, numbered 1, matching the constructor's default stopReason_.
     */
    public StopReason getStopReason() {
      @SuppressWarnings("deprecation")
      StopReason result = StopReason.valueOf(stopReason_);
      return result == null ? StopReason.STOP_STOP : result;
    }

    public static final int TRACK_ID_FIELD_NUMBER = 10;
    private int trackId_;
    public boolean hasTrackId() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public int getTrackId() {
      return trackId_;
    }

    public static final int TIMEZONE_FIELD_NUMBER = 11;
    /**
     * Field 11. It and srcId_ are the only fields whose wire form is zigzag; see the parsing
     * constructor and writeTo.
     */
    private int timezone_;
    public boolean hasTimezone() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    public int getTimezone() {
      return timezone_;
    }

    public static final int START_POS_FIELD_NUMBER = 12;
    private int startPos_;
    public boolean hasStartPos() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    public int getStartPos() {
      return startPos_;
    }

    public static final int START_REASON_FIELD_NUMBER = 13;
    private int startReason_;
    public boolean hasStartReason() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * Falls back to START_RESUME, numbered 1 like the constructor's default.
     */
    public StartReason getStartReason() {
      @SuppressWarnings("deprecation")
      StartReason result = StartReason.valueOf(startReason_);
      return result == null ? StartReason.START_RESUME : result;
    }

    public static final int SRC_TYPE_FIELD_NUMBER = 14;
    private int srcType_;
    public boolean hasSrcType() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * Falls back to TRACK, numbered 1 like the constructor's default.
     */
    public SrcType getSrcType() {
      @SuppressWarnings("deprecation")
      SrcType result = SrcType.valueOf(srcType_);
      return result == null ? SrcType.TRACK : result;
    }

    public static final int SRC_ID_FIELD_NUMBER = 15;
    private int srcId_;
    public boolean hasSrcId() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    public int getSrcId() {
      return srcId_;
    }

    public static final int IS_STREAM_FIELD_NUMBER = 16;
    /**
     * Defaults to false. Only hasIsStream() tells an explicit false from an unset field.
     */
    private boolean isStream_;
    public boolean hasIsStream() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    public boolean getIsStream() {
      return isStream_;
    }

    public static final int DELAY_FIELD_NUMBER = 17;
    private int delay_;
    public boolean hasDelay() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    public int getDelay() {
      return delay_;
    }

    public static final int DELAY_POS_FIELD_NUMBER = 18;
    private int delayPos_;
    public boolean hasDelayPos() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    public int getDelayPos() {
      return delayPos_;
    }

    /**
     * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true. It is never reset,
     * which works because presence bits do not change once a message is built.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Reads the cache into a local once, so the two checks below test one consistent value.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Every one of the eighteen fields must have its presence bit set. The first missing one
      // stores 0 and returns false, so a Playevent lacking only delayPos_ is still reported
      // uninitialized, and build or parseFrom reject it.
      if (!hasStartDate()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAppInstance()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTrackDuration()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStopDate()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasApp()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStopPos()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPhoneType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStopReason()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTrackId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTimezone()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStartPos()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStartReason()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSrcType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSrcId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasIsStream()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDelay()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDelayPos()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Reached only when all eighteen presence checks pass. The cached 1 makes later calls return
      // at once.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes fields in ascending number order, each only when its bit is set. An unset field
      // produces no bytes at all, not its default.
      if (((bitField0_ & 0x00000001) != 0)) {
        // The helper takes the Object field and writes either a String or a ByteString, so writing
        // does not decode or cache anything here.
        GeneratedMessageV3.writeString(output, 1, startDate_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 2, appInstance_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.writeString(output, 3, userId_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(4, trackDuration_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        GeneratedMessageV3.writeString(output, 5, stopDate_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        // Enum fields are written as their stored number, in the same varint form as int32, so a
        // value of 2 takes one byte after the tag.
        output.writeEnum(6, app_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(7, stopPos_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeEnum(8, phoneType_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeEnum(9, stopReason_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeInt32(10, trackId_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeSInt32(11, timezone_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeInt32(12, startPos_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeEnum(13, startReason_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeEnum(14, srcType_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeSInt32(15, srcId_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeBool(16, isStream_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeInt32(17, delay_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.writeInt32(18, delayPos_);
      }
      // Unknown fields, including enum numbers the parser did not recognise, are appended after
      // all known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 in the base class. The first call computes and stores the size,
      // and later calls return it directly, which relies on the message not changing after it is
      // built.
      int size = memoizedSize;
      if (size != -1) return size;

      // Must add up exactly what writeTo writes, under the same bit tests. For example a set
      // trackDuration_ of 300 adds 1 tag byte and 2 varint bytes, 3 in all.
      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(1, startDate_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, appInstance_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, userId_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream.computeInt32Size(4, trackDuration_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += GeneratedMessageV3.computeStringSize(5, stopDate_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream.computeEnumSize(6, app_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream.computeInt32Size(7, stopPos_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream.computeEnumSize(8, phoneType_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream.computeEnumSize(9, stopReason_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream.computeInt32Size(10, trackId_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        // Zigzag size: a timezone_ of -1 encodes as 1 and adds 2 bytes, where computeInt32Size
        // would give 11 (1 tag byte and 10 value bytes).
        size += CodedOutputStream.computeSInt32Size(11, timezone_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream.computeInt32Size(12, startPos_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += CodedOutputStream.computeEnumSize(13, startReason_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += CodedOutputStream.computeEnumSize(14, srcType_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += CodedOutputStream.computeSInt32Size(15, srcId_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += CodedOutputStream.computeBoolSize(16, isStream_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += CodedOutputStream.computeInt32Size(17, delay_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += CodedOutputStream.computeInt32Size(18, delayPos_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Compares presence first and then values, field by field. Two messages with equal values
      // but different presence bits are not equal.
      if (obj == this) {
       return true;
      }
      // A non-Playevent argument goes to the superclass comparison instead of returning false at
      // once.
      if (!(obj instanceof Playevent)) {
        return super.equals(obj);
      }
      Playevent other = (Playevent) obj;

      if (hasStartDate() != other.hasStartDate()) return false;
      if (hasStartDate()) {
        // String fields compare as decoded text, which may make each side cache its decoded form
        // as a side effect.
        if (!getStartDate()
            .equals(other.getStartDate())) return false;
      }
      if (hasAppInstance() != other.hasAppInstance()) return false;
      if (hasAppInstance()) {
        if (!getAppInstance()
            .equals(other.getAppInstance())) return false;
      }
      if (hasUserId() != other.hasUserId()) return false;
      if (hasUserId()) {
        if (!getUserId()
            .equals(other.getUserId())) return false;
      }
      if (hasTrackDuration() != other.hasTrackDuration()) return false;
      if (hasTrackDuration()) {
        if (getTrackDuration()
            != other.getTrackDuration()) return false;
      }
      if (hasStopDate() != other.hasStopDate()) return false;
      if (hasStopDate()) {
        if (!getStopDate()
            .equals(other.getStopDate())) return false;
      }
      if (hasApp() != other.hasApp()) return false;
      if (hasApp()) {
        // Enum fields compare the stored numbers directly, with no conversion to constants.
        if (app_ != other.app_) return false;
      }
      if (hasStopPos() != other.hasStopPos()) return false;
      if (hasStopPos()) {
        if (getStopPos()
            != other.getStopPos()) return false;
      }
      if (hasPhoneType() != other.hasPhoneType()) return false;
      if (hasPhoneType()) {
        if (phoneType_ != other.phoneType_) return false;
      }
      if (hasStopReason() != other.hasStopReason()) return false;
      if (hasStopReason()) {
        if (stopReason_ != other.stopReason_) return false;
      }
      if (hasTrackId() != other.hasTrackId()) return false;
      if (hasTrackId()) {
        if (getTrackId()
            != other.getTrackId()) return false;
      }
      if (hasTimezone() != other.hasTimezone()) return false;
      if (hasTimezone()) {
        if (getTimezone()
            != other.getTimezone()) return false;
      }
      if (hasStartPos() != other.hasStartPos()) return false;
      if (hasStartPos()) {
        if (getStartPos()
            != other.getStartPos()) return false;
      }
      if (hasStartReason() != other.hasStartReason()) return false;
      if (hasStartReason()) {
        if (startReason_ != other.startReason_) return false;
      }
      if (hasSrcType() != other.hasSrcType()) return false;
      if (hasSrcType()) {
        if (srcType_ != other.srcType_) return false;
      }
      if (hasSrcId() != other.hasSrcId()) return false;
      if (hasSrcId()) {
        if (getSrcId()
            != other.getSrcId()) return false;
      }
      if (hasIsStream() != other.hasIsStream()) return false;
      if (hasIsStream()) {
        if (getIsStream()
            != other.getIsStream()) return false;
      }
      if (hasDelay() != other.hasDelay()) return false;
      if (hasDelay()) {
        if (getDelay()
            != other.getDelay()) return false;
      }
      if (hasDelayPos() != other.hasDelayPos()) return false;
      if (hasDelayPos()) {
        if (getDelayPos()
            != other.getDelayPos()) return false;
      }
      // Unknown fields count too, so two messages that differ only in an unrecognised enum number
      // are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed. A real hash of 0 would simply be recomputed on each call with
      // the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 and the descriptor's hash. For each present field it multiplies by 37 and
      // adds the field number, then multiplies by 53 and adds the value. Absent fields add
      // nothing, which matches equals ignoring their values.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasStartDate()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getStartDate().hashCode();
      }
      if (hasAppInstance()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getAppInstance().hashCode();
      }
      if (hasUserId()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getUserId().hashCode();
      }
      if (hasTrackDuration()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getTrackDuration();
      }
      if (hasStopDate()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getStopDate().hashCode();
      }
      if (hasApp()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + app_;
      }
      if (hasStopPos()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getStopPos();
      }
      if (hasPhoneType()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + phoneType_;
      }
      if (hasStopReason()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + stopReason_;
      }
      if (hasTrackId()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getTrackId();
      }
      if (hasTimezone()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getTimezone();
      }
      if (hasStartPos()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getStartPos();
      }
      if (hasStartReason()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + startReason_;
      }
      if (hasSrcType()) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + srcType_;
      }
      if (hasSrcId()) {
        hash = (37 * hash) + 15;
        hash = (53 * hash) + getSrcId();
      }
      if (hasIsStream()) {
        hash = (37 * hash) + 16;
        // Booleans are turned into fixed ints by Internal.hashBoolean before mixing, since a
        // boolean cannot be added to an int.
        hash = (53 * hash) + Internal.hashBoolean(
            getIsStream());
      }
      if (hasDelay()) {
        hash = (37 * hash) + 17;
        hash = (53 * hash) + getDelay();
      }
      if (hasDelayPos()) {
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getDelayPos();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom delegates to PARSER, which runs the stream constructor and then checks
     * isInitialized, so input missing any of the eighteen fields throws instead of returning a
     * partial message.
     */
    public static Playevent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Registry variants pass the registry on to the stream constructor, which throws
     * NullPointerException if it is null.
     */
    public static Playevent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Playevent parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Playevent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The array must hold one message and nothing after it. Extra bytes are read as more fields of
     * the same message, so a later copy of a field replaces the earlier value.
     */
    public static Playevent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Playevent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException, so a failure of the stream itself shows up
     * as an IOException rather than a protocol error.
     */
    public static Playevent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Playevent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static Playevent parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static Playevent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Playevent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Playevent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * New builders start from the default instance, and toBuilder below turns that into a plain
     * empty Builder with nothing to copy.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype, so only the fields the prototype has set are copied,
     * along with its unknown fields.
     */
    public static Builder newBuilder(Playevent prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Shortcut for the default instance, which has no fields and nothing to merge. Any other
      // instance is copied through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message sits inside another builder. The parent is passed on so it is told
     * when this child changes.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code clickstream.Playevent}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        PlayeventOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Clickstream.internal_static_clickstream_Playevent_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Clickstream.internal_static_clickstream_Playevent_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Playevent.class, Builder.class);
      }

      /**
       * Private, so builders come only from newBuilder, toBuilder or newBuilderForType.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Playevent has no message fields, so even when the runtime forces field builders there is
       * none to create.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear() drops unknown fields first. The lines below reset every field to the same
        // defaults as the message's no-argument constructor and clear all eighteen presence bits.
        super.clear();
        startDate_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        appInstance_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        trackDuration_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        stopDate_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        app_ = 1;
        bitField0_ = (bitField0_ & ~0x00000020);
        stopPos_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        phoneType_ = 1;
        bitField0_ = (bitField0_ & ~0x00000080);
        stopReason_ = 1;
        bitField0_ = (bitField0_ & ~0x00000100);
        trackId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        timezone_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        startPos_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        startReason_ = 1;
        bitField0_ = (bitField0_ & ~0x00001000);
        srcType_ = 1;
        bitField0_ = (bitField0_ & ~0x00002000);
        srcId_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        isStream_ = false;
        bitField0_ = (bitField0_ & ~0x00008000);
        delay_ = 0;
        bitField0_ = (bitField0_ & ~0x00010000);
        delayPos_ = 0;
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Clickstream.internal_static_clickstream_Playevent_descriptor;
      }

      @Override
      public Playevent getDefaultInstanceForType() {
        return Playevent.getDefaultInstance();
      }

      @Override
      public Playevent build() {
        // buildPartial never checks presence. build adds the check and throws when any of the
        // eighteen fields is unset.
        Playevent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Playevent buildPartial() {
        // Creates the message and copies the fields, rebuilding the presence mask bit by bit from
        // the builder's own.
        Playevent result = new Playevent(this);
        // Snapshot of the builder's mask. The builder is not reset, so it can keep being changed
        // and built again.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // String and enum fields are copied whether or not their bit is set, while the plain int
        // and bool fields below are copied only when set. Either way the result's has methods
        // depend only on to_bitField0_.
        result.startDate_ = startDate_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.appInstance_ = appInstance_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.trackDuration_ = trackDuration_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        result.stopDate_ = stopDate_;
        if (((from_bitField0_ & 0x00000020) != 0)) {
          to_bitField0_ |= 0x00000020;
        }
        result.app_ = app_;
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.stopPos_ = stopPos_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          to_bitField0_ |= 0x00000080;
        }
        result.phoneType_ = phoneType_;
        if (((from_bitField0_ & 0x00000100) != 0)) {
          to_bitField0_ |= 0x00000100;
        }
        result.stopReason_ = stopReason_;
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.trackId_ = trackId_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.timezone_ = timezone_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.startPos_ = startPos_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          to_bitField0_ |= 0x00001000;
        }
        result.startReason_ = startReason_;
        if (((from_bitField0_ & 0x00002000) != 0)) {
          to_bitField0_ |= 0x00002000;
        }
        result.srcType_ = srcType_;
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.srcId_ = srcId_;
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.isStream_ = isStream_;
          to_bitField0_ |= 0x00008000;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.delay_ = delay_;
          to_bitField0_ |= 0x00010000;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.delayPos_ = delayPos_;
          to_bitField0_ |= 0x00020000;
        }
        // Here the builder and message bits match one to one. EventPackage's builder shows that
        // the two layouts need not.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so its next change notifies a parent builder, if there is one.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Takes the typed path for a Playevent. Any other message goes through the
        // reflection-based merge in the superclass.
        if (other instanceof Playevent) {
          return mergeFrom((Playevent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Playevent other) {
        // Merging the default instance changes nothing, since it has no fields and no unknown
        // fields.
        if (other == Playevent.getDefaultInstance()) return this;
        // Only fields set on other overwrite this builder. Fields unset there keep their current
        // value here, so merging works field by field, with the later value winning.
        if (other.hasStartDate()) {
          bitField0_ |= 0x00000001;
          // Copies other's stored object, String or ByteString, as it is, without decoding.
          startDate_ = other.startDate_;
          onChanged();
        }
        if (other.hasAppInstance()) {
          bitField0_ |= 0x00000002;
          appInstance_ = other.appInstance_;
          onChanged();
        }
        if (other.hasUserId()) {
          bitField0_ |= 0x00000004;
          userId_ = other.userId_;
          onChanged();
        }
        if (other.hasTrackDuration()) {
          // Scalar and enum fields go through their setters, which set the bit and call onChanged.
          // Enum values are turned into constants and back into the same numbers on the way.
          setTrackDuration(other.getTrackDuration());
        }
        if (other.hasStopDate()) {
          bitField0_ |= 0x00000010;
          stopDate_ = other.stopDate_;
          onChanged();
        }
        if (other.hasApp()) {
          setApp(other.getApp());
        }
        if (other.hasStopPos()) {
          setStopPos(other.getStopPos());
        }
        if (other.hasPhoneType()) {
          setPhoneType(other.getPhoneType());
        }
        if (other.hasStopReason()) {
          setStopReason(other.getStopReason());
        }
        if (other.hasTrackId()) {
          setTrackId(other.getTrackId());
        }
        if (other.hasTimezone()) {
          setTimezone(other.getTimezone());
        }
        if (other.hasStartPos()) {
          setStartPos(other.getStartPos());
        }
        if (other.hasStartReason()) {
          setStartReason(other.getStartReason());
        }
        if (other.hasSrcType()) {
          setSrcType(other.getSrcType());
        }
        if (other.hasSrcId()) {
          setSrcId(other.getSrcId());
        }
        if (other.hasIsStream()) {
          setIsStream(other.getIsStream());
        }
        if (other.hasDelay()) {
          setDelay(other.getDelay());
        }
        if (other.hasDelayPos()) {
          setDelayPos(other.getDelayPos());
        }
        // Unknown fields are merged, not replaced, so unrecognised enum numbers from both sides
        // are kept.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * The same eighteen presence checks as the message, but with no cache, since builder fields
       * can still change.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasStartDate()) {
          return false;
        }
        if (!hasAppInstance()) {
          return false;
        }
        if (!hasUserId()) {
          return false;
        }
        if (!hasTrackDuration()) {
          return false;
        }
        if (!hasStopDate()) {
          return false;
        }
        if (!hasApp()) {
          return false;
        }
        if (!hasStopPos()) {
          return false;
        }
        if (!hasPhoneType()) {
          return false;
        }
        if (!hasStopReason()) {
          return false;
        }
        if (!hasTrackId()) {
          return false;
        }
        if (!hasTimezone()) {
          return false;
        }
        if (!hasStartPos()) {
          return false;
        }
        if (!hasStartReason()) {
          return false;
        }
        if (!hasSrcType()) {
          return false;
        }
        if (!hasSrcId()) {
          return false;
        }
        if (!hasIsStream()) {
          return false;
        }
        if (!hasDelay()) {
          return false;
        }
        if (!hasDelayPos()) {
          return false;
        }
        return true;
      }

      /**
       * Parses one message from the stream and merges it in. If parsing fails partway, the finally
       * block still merges the fields read so far before the exception leaves.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Playevent parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check, so a stream that holds only some
          // fields merges without error.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Takes the partly parsed message attached by the stream constructor, so its fields are
          // merged in the finally block.
          parsedMessage = (Playevent) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when one caused the failure, and otherwise the
          // protocol exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence mask, with the same bit layout as the message's.
       */
      private int bitField0_;

      /**
       * Starts as the empty String. setStartDate stores a String, setStartDateBytes a ByteString,
       * and the getters convert and cache as in the message.
       */
      private Object startDate_ = "";
      public boolean hasStartDate() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Same decode-and-cache rule as the message getter: invalid UTF-8 is returned decoded but is
       * not cached.
       */
      public String getStartDate() {
        Object ref = startDate_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            startDate_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getStartDateBytes() {
        Object ref = startDate_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          startDate_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException before the mask is touched, so a failed call
       * leaves the builder unchanged.
       */
      public Builder setStartDate(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        startDate_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores the default instance's value, which is the empty string.
       */
      public Builder clearStartDate() {
        bitField0_ = (bitField0_ & ~0x00000001);
        startDate_ = getDefaultInstance().getStartDate();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given, with no UTF-8 check. An invalid sequence shows up only when it
       * is read back as text.
       */
      public Builder setStartDateBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        startDate_ = value;
        onChanged();
        return this;
      }

      private Object appInstance_ = "";
      public boolean hasAppInstance() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public String getAppInstance() {
        Object ref = appInstance_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            appInstance_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAppInstanceBytes() {
        Object ref = appInstance_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          appInstance_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setAppInstance(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        appInstance_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppInstance() {
        bitField0_ = (bitField0_ & ~0x00000002);
        appInstance_ = getDefaultInstance().getAppInstance();
        onChanged();
        return this;
      }
      public Builder setAppInstanceBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        appInstance_ = value;
        onChanged();
        return this;
      }

      private Object userId_ = "";
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      public String getUserId() {
        Object ref = userId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUserIdBytes() {
        Object ref = userId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          userId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setUserId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        userId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        userId_ = getDefaultInstance().getUserId();
        onChanged();
        return this;
      }
      public Builder setUserIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        userId_ = value;
        onChanged();
        return this;
      }

      private int trackDuration_ ;
      public boolean hasTrackDuration() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      public int getTrackDuration() {
        return trackDuration_;
      }
      /**
       * Any int is accepted, and the bit is set even for 0, so an explicit 0 counts as present and
       * satisfies isInitialized.
       */
      public Builder setTrackDuration(int value) {
        bitField0_ |= 0x00000008;
        trackDuration_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to 0 and clears the bit. The value alone cannot show whether a field was cleared or
       * set to 0.
       */
      public Builder clearTrackDuration() {
        bitField0_ = (bitField0_ & ~0x00000008);
        trackDuration_ = 0;
        onChanged();
        return this;
      }

      private Object stopDate_ = "";
      public boolean hasStopDate() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      public String getStopDate() {
        Object ref = stopDate_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            stopDate_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getStopDateBytes() {
        Object ref = stopDate_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          stopDate_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setStopDate(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        stopDate_ = value;
        onChanged();
        return this;
      }
      public Builder clearStopDate() {
        bitField0_ = (bitField0_ & ~0x00000010);
        stopDate_ = getDefaultInstance().getStopDate();
        onChanged();
        return this;
      }
      public Builder setStopDateBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        stopDate_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at 1, the number of App's first constant, matching the message default.
       */
      private int app_ = 1;
      public boolean hasApp() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      public App getApp() {
        @SuppressWarnings("deprecation")
        App result = App.valueOf(app_);
        return result == null ? App.OPENPLAY : result;
      }
      /**
       * Stores the constant's number, so only numbers App defines can be set through this method.
       */
      public Builder setApp(App value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        app_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Resets to 1 rather than 0, since 0 matches no App constant and getApp would have to fall
       * back.
       */
      public Builder clearApp() {
        bitField0_ = (bitField0_ & ~0x00000020);
        app_ = 1;
        onChanged();
        return this;
      }

      private int stopPos_ ;
      public boolean hasStopPos() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      public int getStopPos() {
        return stopPos_;
      }
      public Builder setStopPos(int value) {
        bitField0_ |= 0x00000040;
        stopPos_ = value;
        onChanged();
        return this;
      }
      public Builder clearStopPos() {
        bitField0_ = (bitField0_ & ~0x00000040);
        stopPos_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts at 1, the number of IOS.
       */
      private int phoneType_ = 1;
      public boolean hasPhoneType() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      public OperatingSystem getPhoneType() {
        @SuppressWarnings("deprecation")
        OperatingSystem result = OperatingSystem.valueOf(phoneType_);
        return result == null ? OperatingSystem.IOS : result;
      }
      public Builder setPhoneType(OperatingSystem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        phoneType_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearPhoneType() {
        bitField0_ = (bitField0_ & ~0x00000080);
        phoneType_ = 1;
        onChanged();
        return this;
      }

      private int stopReason_ = 1;
      public boolean hasStopReason() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      public StopReason getStopReason() {
        @SuppressWarnings("deprecation")
        StopReason result = StopReason.valueOf(stopReason_);
        return result == null ? StopReason.STOP_STOP : result;
      }
      /**
       * Null is rejected. The stored value is the constant's number, for example 3 for STOP_PAUSE.
       */
      public Builder setStopReason(StopReason value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        stopReason_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearStopReason() {
        bitField0_ = (bitField0_ & ~0x00000100);
        stopReason_ = 1;
        onChanged();
        return this;
      }

      private int trackId_ ;
      public boolean hasTrackId() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      public int getTrackId() {
        return trackId_;
      }
      public Builder setTrackId(int value) {
        bitField0_ |= 0x00000200;
        trackId_ = value;
        onChanged();
        return this;
      }
      public Builder clearTrackId() {
        bitField0_ = (bitField0_ & ~0x00000200);
        trackId_ = 0;
        onChanged();
        return this;
      }

      private int timezone_ ;
      public boolean hasTimezone() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      public int getTimezone() {
        return timezone_;
      }
      /**
       * Takes the value as it is. Writing zigzag-encodes it, so small negative values stay short
       * on the wire.
       */
      public Builder setTimezone(int value) {
        bitField0_ |= 0x00000400;
        timezone_ = value;
        onChanged();
        return this;
      }
      public Builder clearTimezone() {
        bitField0_ = (bitField0_ & ~0x00000400);
        timezone_ = 0;
        onChanged();
        return this;
      }

      private int startPos_ ;
      public boolean hasStartPos() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      public int getStartPos() {
        return startPos_;
      }
      public Builder setStartPos(int value) {
        bitField0_ |= 0x00000800;
        startPos_ = value;
        onChanged();
        return this;
      }
      public Builder clearStartPos() {
        bitField0_ = (bitField0_ & ~0x00000800);
        startPos_ = 0;
        onChanged();
        return this;
      }

      private int startReason_ = 1;
      public boolean hasStartReason() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      public StartReason getStartReason() {
        @SuppressWarnings("deprecation")
        StartReason result = StartReason.valueOf(startReason_);
        return result == null ? StartReason.START_RESUME : result;
      }
      public Builder setStartReason(StartReason value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00001000;
        startReason_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearStartReason() {
        bitField0_ = (bitField0_ & ~0x00001000);
        startReason_ = 1;
        onChanged();
        return this;
      }

      private int srcType_ = 1;
      public boolean hasSrcType() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      public SrcType getSrcType() {
        @SuppressWarnings("deprecation")
        SrcType result = SrcType.valueOf(srcType_);
        return result == null ? SrcType.TRACK : result;
      }
      public Builder setSrcType(SrcType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00002000;
        srcType_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearSrcType() {
        bitField0_ = (bitField0_ & ~0x00002000);
        srcType_ = 1;
        onChanged();
        return this;
      }

      private int srcId_ ;
      public boolean hasSrcId() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      public int getSrcId() {
        return srcId_;
      }
      /**
       * Like setTimezone: any int, zigzag-encoded when written.
       */
      public Builder setSrcId(int value) {
        bitField0_ |= 0x00004000;
        srcId_ = value;
        onChanged();
        return this;
      }
      public Builder clearSrcId() {
        bitField0_ = (bitField0_ & ~0x00004000);
        srcId_ = 0;
        onChanged();
        return this;
      }

      private boolean isStream_ ;
      public boolean hasIsStream() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      public boolean getIsStream() {
        return isStream_;
      }
      /**
       * Sets the bit for false as well as true, so an explicit false is present.
       */
      public Builder setIsStream(boolean value) {
        bitField0_ |= 0x00008000;
        isStream_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsStream() {
        bitField0_ = (bitField0_ & ~0x00008000);
        isStream_ = false;
        onChanged();
        return this;
      }

      private int delay_ ;
      public boolean hasDelay() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      public int getDelay() {
        return delay_;
      }
      public Builder setDelay(int value) {
        bitField0_ |= 0x00010000;
        delay_ = value;
        onChanged();
        return this;
      }
      public Builder clearDelay() {
        bitField0_ = (bitField0_ & ~0x00010000);
        delay_ = 0;
        onChanged();
        return this;
      }

      private int delayPos_ ;
      public boolean hasDelayPos() {
        return ((bitField0_ & 0x00020000) != 0);
      }
      public int getDelayPos() {
        return delayPos_;
      }
      public Builder setDelayPos(int value) {
        bitField0_ |= 0x00020000;
        delayPos_ = value;
        onChanged();
        return this;
      }
      public Builder clearDelayPos() {
        bitField0_ = (bitField0_ & ~0x00020000);
        delayPos_ = 0;
        onChanged();
        return this;
      }
      /**
       * These two overrides only narrow the return type to this Builder so calls can be chained.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty instance with no fields set. getDefaultInstance returns it, and newBuilder
     * starts from it.
     */
    private static final Playevent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Playevent();
    }

    public static Playevent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One shared parser. Its parsePartialFrom runs the stream constructor, and the inherited
     * parseFrom methods add the initialization check.
     */
    @Deprecated public static final Parser<Playevent>
        PARSER = new com.google.protobuf.AbstractParser<Playevent>() {
      @Override
      public Playevent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Playevent(input, extensionRegistry);
      }
    };

    public static Parser<Playevent> parser() {
      return PARSER;
    }

    /**
     * Returns the same shared parser as parser(), so static and per-instance parsing behave alike.
     */
    @Override
    public Parser<Playevent> getParserForType() {
      return PARSER;
    }

    @Override
    public Playevent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view of a package: a list of events in wire order and an optional send-time string.
   */
  public interface EventPackageOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>repeated .clickstream.Event events = 1;</code>
     */
    java.util.List<Event> 
        getEventsList();
    /**
     * <code>repeated .clickstream.Event events = 1;</code>
     */
    Event getEvents(int index);
    /**
     * <code>repeated .clickstream.Event events = 1;</code>
     */
    int getEventsCount();
    /**
     * <code>repeated .clickstream.Event events = 1;</code>
     */
    java.util.List<? extends EventOrBuilder> 
        getEventsOrBuilderList();
    /**
     * <code>repeated .clickstream.Event events = 1;</code>
     */
    EventOrBuilder getEventsOrBuilder(
        int index);

    /**
     * Send time is optional and has its own presence bit. The events list has no presence flag,
     * only a count, and an empty list writes nothing.
     */
    boolean hasSendTimeUtc();
    String getSendTimeUtc();
    ByteString
        getSendTimeUtcBytes();
  }
  /**
   * Protobuf type {@code clickstream.EventPackage}
   */
  public  static final class EventPackage extends
      GeneratedMessageV3 implements
      EventPackageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use EventPackage.newBuilder() to construct.
    private EventPackage(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared empty immutable list and an empty send time.
     */
    private EventPackage() {
      events_ = Collections.emptyList();
      sendTimeUtc_ = "";
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new EventPackage();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses events one at a time and appends each one to a list created on the first event, so a
     * package with no events keeps the shared empty list.
     */
    private EventPackage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local flag whose bit 0x1 records that events_ was replaced by a new ArrayList during this
      // parse and must be frozen at the end.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                events_ = new ArrayList<Event>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Each tag 10 holds one embedded Event, read with Event.PARSER and appended, so
              // entries keep their wire order and duplicates are kept. Embedded events are read
              // partially, so their own completeness is checked later by isInitialized.
              events_.add(
                  input.readMessage(Event.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              // Bit 0x1 of the message mask tracks send time. The events list has no bit here.
              bitField0_ |= 0x00000001;
              sendTimeUtc_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Freezes the list on every exit path, so even the unfinished message attached to an
        // exception cannot be changed through getEventsList.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          events_ = Collections.unmodifiableList(events_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Clickstream.internal_static_clickstream_EventPackage_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Clickstream.internal_static_clickstream_EventPackage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              EventPackage.class, Builder.class);
    }

    /**
     * Only bit 0x1 is used, for send time. The builder's mask uses a different layout, translated
     * in buildPartial.
     */
    private int bitField0_;
    public static final int EVENTS_FIELD_NUMBER = 1;
    private List<Event> events_;
    /**
     * <code>repeated .clickstream.Event events = 1;</code>
     */
    public List<Event> getEventsList() {
      // Returns the stored list without copying. Parsing and buildPartial both leave it
      // unmodifiable.
      return events_;
    }
    /**
     * <code>repeated .clickstream.Event events = 1;</code>
     */
    public List<? extends EventOrBuilder> 
        getEventsOrBuilderList() {
      return events_;
    }
    /**
     * <code>repeated .clickstream.Event events = 1;</code>
     */
    public int getEventsCount() {
      return events_.size();
    }
    /**
     * <code>repeated .clickstream.Event events = 1;</code>
     */
    public Event getEvents(int index) {
      return events_.get(index);
    }
    /**
     * <code>repeated .clickstream.Event events = 1;</code>
     */
    public EventOrBuilder getEventsOrBuilder(
        int index) {
      return events_.get(index);
    }

    public static final int SEND_TIME_UTC_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage as Playevent's string fields, for field 2.
     */
    private volatile Object sendTimeUtc_;
    public boolean hasSendTimeUtc() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public String getSendTimeUtc() {
      Object ref = sendTimeUtc_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sendTimeUtc_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSendTimeUtcBytes() {
      Object ref = sendTimeUtc_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        sendTimeUtc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Walks the events in order and stops at the first one that is not initialized. With zero
      // events the loop does not run and the package counts as initialized.
      for (int i = 0; i < getEventsCount(); i++) {
        if (!getEvents(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes each event as a length-delimited field 1, in list order, before the optional send
      // time.
      for (int i = 0; i < events_.size(); i++) {
        output.writeMessage(1, events_.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 2, sendTimeUtc_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each event adds its tag, its length varint and its own size. An event of 20 bytes adds 1
      // plus 1 plus 20, which is 22.
      for (int i = 0; i < events_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, events_.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, sendTimeUtc_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof EventPackage)) {
        return super.equals(obj);
      }
      EventPackage other = (EventPackage) obj;

      // Lists are compared element by element in order, so the same events in a different order
      // make packages unequal.
      if (!getEventsList()
          .equals(other.getEventsList())) return false;
      if (hasSendTimeUtc() != other.hasSendTimeUtc()) return false;
      if (hasSendTimeUtc()) {
        if (!getSendTimeUtc()
            .equals(other.getSendTimeUtc())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // An empty list adds nothing to the hash, just as it writes nothing on the wire.
      if (getEventsCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getEventsList().hashCode();
      }
      if (hasSendTimeUtc()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getSendTimeUtc().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static EventPackage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EventPackage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EventPackage parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EventPackage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EventPackage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EventPackage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EventPackage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static EventPackage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static EventPackage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static EventPackage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static EventPackage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static EventPackage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(EventPackage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code clickstream.EventPackage}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        EventPackageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Clickstream.internal_static_clickstream_EventPackage_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Clickstream.internal_static_clickstream_EventPackage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                EventPackage.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime forces field builders, the events field builder is created at once
       * instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getEventsFieldBuilder();
        }
      }
      /**
       * Resets whichever storage is live: the plain list when no field builder exists, otherwise
       * the field builder itself.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (eventsBuilder_ == null) {
          events_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          eventsBuilder_.clear();
        }
        sendTimeUtc_ = "";
        // The builder uses bit 0x2 for send time, because its bit 0x1 means the events list is
        // privately owned and may be changed in place.
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Clickstream.internal_static_clickstream_EventPackage_descriptor;
      }

      @Override
      public EventPackage getDefaultInstanceForType() {
        return EventPackage.getDefaultInstance();
      }

      @Override
      public EventPackage build() {
        EventPackage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public EventPackage buildPartial() {
        EventPackage result = new EventPackage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Without a field builder the list is frozen and the mutable bit cleared, so the next
        // change in this builder copies the list instead of altering the one now shared with the
        // result.
        if (eventsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            events_ = Collections.unmodifiableList(events_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.events_ = events_;
        } else {
          // With a field builder, its build() yields a list of built events for the result.
          result.events_ = eventsBuilder_.build();
        }
        // Translates builder bit 0x2 into message bit 0x1 for send time.
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.sendTimeUtc_ = sendTimeUtc_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof EventPackage) {
          return mergeFrom((EventPackage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(EventPackage other) {
        if (other == EventPackage.getDefaultInstance()) return this;
        // Appends other's events to this list. When this side is empty it adopts other's
        // unmodifiable list directly and clears the mutable bit, so the first later change here
        // copies it.
        if (eventsBuilder_ == null) {
          if (!other.events_.isEmpty()) {
            if (events_.isEmpty()) {
              events_ = other.events_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureEventsIsMutable();
              events_.addAll(other.events_);
            }
            onChanged();
          }
        } else {
          if (!other.events_.isEmpty()) {
            // If the field builder holds nothing, it is dropped and other's list adopted. A new
            // field builder is made only when the runtime forces them.
            if (eventsBuilder_.isEmpty()) {
              eventsBuilder_.dispose();
              eventsBuilder_ = null;
              events_ = other.events_;
              bitField0_ = (bitField0_ & ~0x00000001);
              eventsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getEventsFieldBuilder() : null;
            } else {
              // Otherwise other's events are appended after the existing ones, in their order.
              eventsBuilder_.addAllMessages(other.events_);
            }
          }
        }
        // Send time is overwritten only when other has it set.
        if (other.hasSendTimeUtc()) {
          bitField0_ |= 0x00000002;
          sendTimeUtc_ = other.sendTimeUtc_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Checks each event's own completeness, with no cache, since the list can still change.
        for (int i = 0; i < getEventsCount(); i++) {
          if (!getEvents(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        EventPackage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (EventPackage) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list. Bit 0x1 of bitField0_ says whether events_ is a
       * private ArrayList that may be changed in place.
       */
      private List<Event> events_ = Collections.emptyList();
      /**
       * Copy on write: the first change after creation, merge or build copies the list into a new
       * ArrayList and sets the bit, so lists shared with built messages or other packages are
       * never altered.
       */
      private void ensureEventsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          events_ = new ArrayList<Event>(events_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until a builder view of the events is asked for. Once created it owns the events and
       * events_ is set to null, so every accessor checks which storage is live.
       */
      private RepeatedFieldBuilderV3<
          Event, Event.Builder, EventOrBuilder> eventsBuilder_;

      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public List<Event> getEventsList() {
        // Wraps the plain list in an unmodifiable view, so callers cannot change it without the
        // builder knowing.
        if (eventsBuilder_ == null) {
          return Collections.unmodifiableList(events_);
        } else {
          return eventsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public int getEventsCount() {
        if (eventsBuilder_ == null) {
          return events_.size();
        } else {
          return eventsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Event getEvents(int index) {
        if (eventsBuilder_ == null) {
          return events_.get(index);
        } else {
          return eventsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Builder setEvents(
          int index, Event value) {
        // Replaces the event at index. An index outside the list throws IndexOutOfBoundsException
        // from the list.
        if (eventsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEventsIsMutable();
          events_.set(index, value);
          onChanged();
        } else {
          eventsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Builder setEvents(
          int index, Event.Builder builderForValue) {
        // Builds the given builder at once, so later changes to that builder do not reach this
        // list.
        if (eventsBuilder_ == null) {
          ensureEventsIsMutable();
          events_.set(index, builderForValue.build());
          onChanged();
        } else {
          eventsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Builder addEvents(Event value) {
        if (eventsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEventsIsMutable();
          events_.add(value);
          onChanged();
        } else {
          eventsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Builder addEvents(
          int index, Event value) {
        if (eventsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEventsIsMutable();
          events_.add(index, value);
          onChanged();
        } else {
          eventsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Builder addEvents(
          Event.Builder builderForValue) {
        if (eventsBuilder_ == null) {
          ensureEventsIsMutable();
          events_.add(builderForValue.build());
          onChanged();
        } else {
          eventsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Builder addEvents(
          int index, Event.Builder builderForValue) {
        if (eventsBuilder_ == null) {
          ensureEventsIsMutable();
          events_.add(index, builderForValue.build());
          onChanged();
        } else {
          eventsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Builder addAllEvents(
          Iterable<? extends Event> values) {
        // Appends each value in iteration order into the private copy. The runtime helper throws
        // on a null element.
        if (eventsBuilder_ == null) {
          ensureEventsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, events_);
          onChanged();
        } else {
          eventsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Builder clearEvents() {
        // Goes back to the shared empty list and clears the mutable bit rather than emptying a
        // list in place, since that list may be shared.
        if (eventsBuilder_ == null) {
          events_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          eventsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Builder removeEvents(int index) {
        if (eventsBuilder_ == null) {
          ensureEventsIsMutable();
          events_.remove(index);
          onChanged();
        } else {
          eventsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Event.Builder getEventsBuilder(
          int index) {
        // Switches to field-builder storage before returning a live builder for one event, so
        // edits to it show up in the next build.
        return getEventsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public EventOrBuilder getEventsOrBuilder(
          int index) {
        if (eventsBuilder_ == null) {
          return events_.get(index);  } else {
          return eventsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public List<? extends EventOrBuilder> 
           getEventsOrBuilderList() {
        if (eventsBuilder_ != null) {
          return eventsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(events_);
        }
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Event.Builder addEventsBuilder() {
        return getEventsFieldBuilder().addBuilder(
            Event.getDefaultInstance());
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public Event.Builder addEventsBuilder(
          int index) {
        return getEventsFieldBuilder().addBuilder(
            index, Event.getDefaultInstance());
      }
      /**
       * <code>repeated .clickstream.Event events = 1;</code>
       */
      public List<Event.Builder> 
           getEventsBuilderList() {
        return getEventsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from the current list and tells it whether that list is already
       * private, so it knows whether to copy. Then events_ is nulled, handing ownership to the
       * field builder.
       */
      private RepeatedFieldBuilderV3<
          Event, Event.Builder, EventOrBuilder> 
          getEventsFieldBuilder() {
        if (eventsBuilder_ == null) {
          eventsBuilder_ = new RepeatedFieldBuilderV3<
              Event, Event.Builder, EventOrBuilder>(
                  events_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          events_ = null;
        }
        return eventsBuilder_;
      }

      /**
       * Starts as the empty string with bit 0x2 clear.
       */
      private Object sendTimeUtc_ = "";
      public boolean hasSendTimeUtc() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public String getSendTimeUtc() {
        Object ref = sendTimeUtc_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sendTimeUtc_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSendTimeUtcBytes() {
        Object ref = sendTimeUtc_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          sendTimeUtc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected. On success bit 0x2 is set.
       */
      public Builder setSendTimeUtc(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        sendTimeUtc_ = value;
        onChanged();
        return this;
      }
      public Builder clearSendTimeUtc() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sendTimeUtc_ = getDefaultInstance().getSendTimeUtc();
        onChanged();
        return this;
      }
      public Builder setSendTimeUtcBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        sendTimeUtc_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty package: no events, no send time.
     */
    private static final EventPackage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new EventPackage();
    }

    public static EventPackage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One shared parser whose parsePartialFrom runs the stream constructor above.
     */
    @Deprecated public static final Parser<EventPackage>
        PARSER = new com.google.protobuf.AbstractParser<EventPackage>() {
      @Override
      public EventPackage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new EventPackage(input, extensionRegistry);
      }
    };

    public static Parser<EventPackage> parser() {
      return PARSER;
    }

    @Override
    public Parser<EventPackage> getParserForType() {
      return PARSER;
    }

    @Override
    public EventPackage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view of an event, a one-of that holds either a Playevent or nothing. getEventCase says
   * which.
   */
  public interface EventOrBuilder extends
      MessageOrBuilder {

    boolean hasPlayevent();
    Playevent getPlayevent();
    PlayeventOrBuilder getPlayeventOrBuilder();

    /**
     * Never null for a built event, since eventCase_ is only ever 0 or 1.
     */
    public Event.EventCase getEventCase();
  }
  /**
   * Protobuf type {@code clickstream.Event}
   */
  public  static final class Event extends
      GeneratedMessageV3 implements
      EventOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Event.newBuilder() to construct.
    private Event(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Leaves eventCase_ at 0 and event_ null, the state in which nothing is set.
     */
    private Event() {
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Event();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private Event(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Playevent.Builder subBuilder = null;
              // If a Playevent was already read earlier in this stream, the new one is merged into
              // it rather than replacing it, so repeated field 1 entries combine field by field.
              if (eventCase_ == 1) {
                subBuilder = ((Playevent) event_).toBuilder();
              }
              // The embedded message is read partially, so missing Playevent fields do not stop
              // the parse here.
              event_ =
                  input.readMessage(Playevent.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((Playevent) event_);
                event_ = subBuilder.buildPartial();
              }
              // Marks the one-of as holding a Playevent only after the value is stored.
              eventCase_ = 1;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Clickstream.internal_static_clickstream_Event_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Clickstream.internal_static_clickstream_Event_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Event.class, Builder.class);
    }

    /**
     * 0 means nothing is set and 1 means event_ holds a Playevent. event_ means something only
     * when eventCase_ is 1.
     */
    private int eventCase_ = 0;
    private Object event_;
    /**
     * Names the one-of state: PLAYEVENT for case 1, EVENT_NOT_SET for case 0.
     */
    public enum EventCase
        implements Internal.EnumLite {
      PLAYEVENT(1),
      EVENT_NOT_SET(0);
      private final int value;
      private EventCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static EventCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps 1 and 0 to their cases and any other number to null.
       */
      public static EventCase forNumber(int value) {
        switch (value) {
          case 1: return PLAYEVENT;
          case 0: return EVENT_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public EventCase
    getEventCase() {
      return EventCase.forNumber(
          eventCase_);
    }

    private int bitField0_;
    public static final int PLAYEVENT_FIELD_NUMBER = 1;
    public boolean hasPlayevent() {
      return eventCase_ == 1;
    }
    /**
     * Returns the default Playevent, never null, when the one-of is unset, so callers must use
     * hasPlayevent() to tell the cases apart.
     */
    public Playevent getPlayevent() {
      if (eventCase_ == 1) {
         return (Playevent) event_;
      }
      return Playevent.getDefaultInstance();
    }
    public PlayeventOrBuilder getPlayeventOrBuilder() {
      if (eventCase_ == 1) {
         return (Playevent) event_;
      }
      return Playevent.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // An event with nothing set counts as initialized. One holding a Playevent takes on that
      // Playevent's eighteen-field check.
      if (hasPlayevent()) {
        if (!getPlayevent().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes the Playevent as length-delimited field 1 only when case 1 is set.
      if (eventCase_ == 1) {
        output.writeMessage(1, (Playevent) event_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (eventCase_ == 1) {
        size += CodedOutputStream
          .computeMessageSize(1, (Playevent) event_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Event)) {
        return super.equals(obj);
      }
      Event other = (Event) obj;

      // Events with different cases are unequal before any contents are compared.
      if (!getEventCase().equals(other.getEventCase())) return false;
      // In case 0 nothing more is compared, so two empty events are equal when their unknown
      // fields match.
      switch (eventCase_) {
        case 1:
          if (!getPlayevent()
              .equals(other.getPlayevent())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      switch (eventCase_) {
        case 1:
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getPlayevent().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Event parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Event parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Event parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Event parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Event parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Event parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Event parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Event parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Event parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static Event parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Event parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Event parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Event prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code clickstream.Event}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        EventOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Clickstream.internal_static_clickstream_Event_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Clickstream.internal_static_clickstream_Event_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Event.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Sets the one-of back to unset after super.clear() drops unknown fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        eventCase_ = 0;
        event_ = null;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Clickstream.internal_static_clickstream_Event_descriptor;
      }

      @Override
      public Event getDefaultInstanceForType() {
        return Event.getDefaultInstance();
      }

      @Override
      public Event build() {
        Event result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Event buildPartial() {
        Event result = new Event(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Copies the Playevent from whichever storage is live: the plain reference, or the field
        // builder's built value.
        if (eventCase_ == 1) {
          if (playeventBuilder_ == null) {
            result.event_ = event_;
          } else {
            result.event_ = playeventBuilder_.build();
          }
        }
        result.bitField0_ = to_bitField0_;
        // The case is copied unconditionally, so an unset builder yields an unset event.
        result.eventCase_ = eventCase_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Event) {
          return mergeFrom((Event)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Event other) {
        if (other == Event.getDefaultInstance()) return this;
        // When other holds a Playevent it is merged into this builder's through mergePlayevent. An
        // unset other changes only the unknown fields.
        switch (other.getEventCase()) {
          case PLAYEVENT: {
            mergePlayevent(other.getPlayevent());
            break;
          }
          case EVENT_NOT_SET: {
            break;
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (hasPlayevent()) {
          if (!getPlayevent().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Event parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Event) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's copy of the one-of state, with the same meaning as in the message.
       */
      private int eventCase_ = 0;
      private Object event_;
      public EventCase
          getEventCase() {
        return EventCase.forNumber(
            eventCase_);
      }

      /**
       * Unsets the one-of.
       */
      public Builder clearEvent() {
        eventCase_ = 0;
        event_ = null;
        onChanged();
        return this;
      }

      private int bitField0_;

      /**
       * Null until getPlayeventBuilder is called. After that it holds the Playevent, and event_
       * stays null.
       */
      private SingleFieldBuilderV3<
          Playevent, Playevent.Builder, PlayeventOrBuilder> playeventBuilder_;
      public boolean hasPlayevent() {
        return eventCase_ == 1;
      }
      public Playevent getPlayevent() {
        if (playeventBuilder_ == null) {
          if (eventCase_ == 1) {
            return (Playevent) event_;
          }
          return Playevent.getDefaultInstance();
        } else {
          if (eventCase_ == 1) {
            return playeventBuilder_.getMessage();
          }
          return Playevent.getDefaultInstance();
        }
      }
      /**
       * Replaces any current value and selects case 1.
       */
      public Builder setPlayevent(Playevent value) {
        if (playeventBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          event_ = value;
          onChanged();
        } else {
          playeventBuilder_.setMessage(value);
        }
        eventCase_ = 1;
        return this;
      }
      /**
       * Builds the given builder once, so later edits to it are not seen here.
       */
      public Builder setPlayevent(
          Playevent.Builder builderForValue) {
        if (playeventBuilder_ == null) {
          event_ = builderForValue.build();
          onChanged();
        } else {
          playeventBuilder_.setMessage(builderForValue.build());
        }
        eventCase_ = 1;
        return this;
      }
      public Builder mergePlayevent(Playevent value) {
        if (playeventBuilder_ == null) {
          // On the plain path, an existing non-default Playevent is merged field by field with
          // value into a new partial message. Otherwise value is stored as it is.
          if (eventCase_ == 1 &&
              event_ != Playevent.getDefaultInstance()) {
            event_ = Playevent.newBuilder((Playevent) event_)
                .mergeFrom(value).buildPartial();
          } else {
            event_ = value;
          }
          onChanged();
        } else {
          if (eventCase_ == 1) {
            playeventBuilder_.mergeFrom(value);
          }
          playeventBuilder_.setMessage(value);
        }
        eventCase_ = 1;
        return this;
      }
      /**
       * Unsets the one-of only when it holds a Playevent.
       */
      public Builder clearPlayevent() {
        if (playeventBuilder_ == null) {
          if (eventCase_ == 1) {
            eventCase_ = 0;
            event_ = null;
            onChanged();
          }
        } else {
          if (eventCase_ == 1) {
            eventCase_ = 0;
            event_ = null;
          }
          playeventBuilder_.clear();
        }
        return this;
      }
      /**
       * Switches to field-builder storage and returns a live builder for the Playevent, selecting
       * case 1 even when nothing was set before.
       */
      public Playevent.Builder getPlayeventBuilder() {
        return getPlayeventFieldBuilder().getBuilder();
      }
      public PlayeventOrBuilder getPlayeventOrBuilder() {
        if ((eventCase_ == 1) && (playeventBuilder_ != null)) {
          return playeventBuilder_.getMessageOrBuilder();
        } else {
          if (eventCase_ == 1) {
            return (Playevent) event_;
          }
          return Playevent.getDefaultInstance();
        }
      }
      private SingleFieldBuilderV3<
          Playevent, Playevent.Builder, PlayeventOrBuilder> 
          getPlayeventFieldBuilder() {
        if (playeventBuilder_ == null) {
          // When case 1 is not set, the field builder starts from the default Playevent. It then
          // takes over the value, and event_ is nulled.
          if (!(eventCase_ == 1)) {
            event_ = Playevent.getDefaultInstance();
          }
          playeventBuilder_ = new SingleFieldBuilderV3<
              Playevent, Playevent.Builder, PlayeventOrBuilder>(
                  (Playevent) event_,
                  getParentForChildren(),
                  isClean());
          event_ = null;
        }
        // Because case 1 is selected here, merely asking for the builder makes hasPlayevent()
        // true.
        eventCase_ = 1;
        onChanged();;
        return playeventBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    private static final Event DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Event();
    }

    public static Event getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<Event>
        PARSER = new com.google.protobuf.AbstractParser<Event>() {
      @Override
      public Event parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Event(input, extensionRegistry);
      }
    };

    public static Parser<Event> parser() {
      return PARSER;
    }

    @Override
    public Parser<Event> getParserForType() {
      return PARSER;
    }

    @Override
    public Event getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and reflection table for each message type, each set once by the static block
   * below.
   */
  private static final Descriptors.Descriptor
    internal_static_clickstream_Playevent_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_clickstream_Playevent_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_clickstream_Event_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_clickstream_Event_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_clickstream_EventPackage_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_clickstream_EventPackage_fieldAccessorTable;

  /**
   * Returns the file-level descriptor. Every type's descriptor is looked up from it by position.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the whole schema, split into string pieces that are joined and
    // parsed when the class loads.
    String[] descriptorData = {
      "\n\021clickstream.proto\022\013clickstream\"\324\005\n\tPla" +
      "yevent\022\022\n\nstart_date\030\001 \002(\t\022\024\n\014app_instan" +
      "ce\030\002 \002(\t\022\017\n\007user_id\030\003 \002(\t\022\026\n\016track_durat" +
      "ion\030\004 \002(\005\022\021\n\tstop_date\030\005 \002(\t\022\035\n\003app\030\006 \002(" +
      "\0162\020.clickstream.App\022\020\n\010stop_pos\030\007 \002(\005\0220\n" +
      "\nphone_type\030\010 \002(\0162\034.clickstream.Operatin" +
      "gSystem\0226\n\013stop_reason\030\t \002(\0162!.clickstre" +
      "am.Playevent.StopReason\022\020\n\010track_id\030\n \002(" +
      "\005\022\020\n\010timezone\030\013 \002(\021\022\021\n\tstart_pos\030\014 \002(\005\0228" +
      "\n\014start_reason\030\r \002(\0162\".clickstream.Playe" +
      "vent.StartReason\022&\n\010src_type\030\016 \002(\0162\024.cli" +
      "ckstream.SrcType\022\016\n\006src_id\030\017 \002(\021\022\021\n\tis_s" +
      "tream\030\020 \002(\010\022\r\n\005delay\030\021 \002(\005\022\021\n\tdelay_pos\030" +
      "\022 \002(\005\"v\n\nStopReason\022\r\n\tSTOP_STOP\020\001\022\014\n\010ST" +
      "OP_END\020\002\022\016\n\nSTOP_PAUSE\020\003\022\016\n\nSTOP_ERROR\020\004" +
      "\022\r\n\tSTOP_SEEK\020\005\022\r\n\tSTOP_NEXT\020\006\022\r\n\tSTOP_P" +
      "REV\020\007\"p\n\013StartReason\022\020\n\014START_RESUME\020\001\022\017" +
      "\n\013START_ERROR\020\002\022\016\n\nSTART_SEEK\020\003\022\016\n\nSTART" +
      "_NEXT\020\004\022\016\n\nSTART_PREV\020\005\022\016\n\nSTART_PLAY\020\006\"" +
      "=\n\005Event\022+\n\tplayevent\030\001 \001(\0132\026.clickstrea" +
      "m.PlayeventH\000B\007\n\005event\"I\n\014EventPackage\022\"" +
      "\n\006events\030\001 \003(\0132\022.clickstream.Event\022\025\n\rse" +
      "nd_time_utc\030\002 \001(\t*J\n\003App\022\014\n\010OPENPLAY\020\001\022\007" +
      "\n\003WEB\020\002\022\020\n\014FEATUREPHONE\020\003\022\014\n\010FONOTEKA\020\004\022" +
      "\014\n\010VELVABEX\020\005*W\n\020SubscriptionType\022\013\n\007PRE" +
      "MIUM\020\001\022\t\n\005TRIAL\020\002\022\013\n\007SPONSOR\020\003\022\014\n\010FREEMI" +
      "UM\020\004\022\020\n\014UNREGISTERED\020\005*4\n\017OperatingSyste" +
      "m\022\007\n\003IOS\020\001\022\013\n\007ANDROID\020\002\022\013\n\007DESKTOP\020\003*a\n\007" +
      "SrcType\022\t\n\005TRACK\020\001\022\014\n\010PLAYLIST\020\002\022\013\n\007RELE" +
      "ASE\020\003\022\n\n\006ARTIST\020\004\022\010\n\004WAVE\020\005\022\016\n\nCOLLECTIO" +
      "N\020\006\022\n\n\006SEARCH\020\007B5\n&com.lormevio.analytic" +
      "s.data.datasourceB\013Clickstream"
    };
    // Builds the file descriptor from the embedded data, with no dependency files.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // Message indexes here are 0 for Playevent, 1 for Event and 2 for EventPackage, an order that
    // differs from the Java declarations and must match the descriptor.
    internal_static_clickstream_Playevent_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names in field-number order, which let reflection find each has, get and
    // set method by name.
    internal_static_clickstream_Playevent_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_clickstream_Playevent_descriptor,
        new String[] { "StartDate", "AppInstance", "UserId", "TrackDuration", "StopDate", "App", "StopPos", "PhoneType", "StopReason", "TrackId", "Timezone", "StartPos", "StartReason", "SrcType", "SrcId", "IsStream", "Delay", "DelayPos", });
    internal_static_clickstream_Event_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The second entry names the one-of, so reflection can reach getEventCase and clearEvent.
    internal_static_clickstream_Event_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_clickstream_Event_descriptor,
        new String[] { "Playevent", "Event", });
    internal_static_clickstream_EventPackage_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Events and SendTimeUtc, in field-number order.
    internal_static_clickstream_EventPackage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_clickstream_EventPackage_descriptor,
        new String[] { "Events", "SendTimeUtc", });
  }
}
