/*
 * Models one event as an integer type code, an EventGeneral payload and a creation time. The
 * constants name the known values of eventType, and every event type shares the same payload
 * class.
 */
package com.velvabex.models.newapi.response;

import java.util.Date;

public class Event {

    /**
     * The codes are neither contiguous nor in order: 6, 9, 10, 19, 20 and 22 have no constant
     * here, and 21 and 18 are declared after 26.
     */
    public static final int NimOutTransactionEvent = 0;
    public static final int NimInTransactionEvent = 1;
    public static final int ChangeFamilyStateEvent = 2;
    public static final int RemoveFamilyStateEvent = 3;
    public static final int AddFamilyStateEvent = 4;
    public static final int NimPostEvent = 5;
    public static final int EventTypeReferral = 7;
    public static final int NimPhotoEvent = 8;
    public static final int CreatedPostEvent = 11;
    public static final int YouNimPostEvent = 12;
    public static final int YouNimPhotoEvent = 13;
    public static final int RegisterWithReferal = 14;
    public static final int BuyOffer = 15;
    public static final int SendClaim = 16;
    public static final int ReceiveClaim = 17;
    public static final int ReceiveClaimRequest = 23;
    public static final int PurchaseMarketAccess = 24;
    public static final int TaxChange = 25;
    public static final int TaxPayment = 26;
    public static final int PurchaseRefund = 21;
    public static final int ChangeGenuineLevel = 18;

    private int eventType;
    /**
     * One flat payload class serves every event type; nothing here records which of its fields a
     * given type fills.
     */
    private EventGeneral eventData;
    private Date createdAt;


    public int getEventType() {
        return eventType;
    }

    public EventGeneral getEventData() {
        return eventData;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
