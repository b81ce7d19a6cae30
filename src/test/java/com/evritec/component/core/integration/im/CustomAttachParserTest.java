/*
 * Round-trips a gift attachment through its JSON envelope and CustomAttachParser, checks that an
 * unrecognised type parses to null, and checks BaseRsq's success rule on its result code.
 */
package com.evritec.component.core.integration.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evritec.component.core.integration.im.attachment.RoomGiftAttachment;
import com.evritec.component.core.integration.im.parser.CustomAttachParser;
import com.evritec.component.core.model.entity.BaseRsq;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomAttachParserTest {

    @Test
    public void giftAttachmentSurvivesTheEnvelope() {
        RoomGiftAttachment sent = new RoomGiftAttachment();
        sent.setGiftName("rose");
        sent.setGiftNumber(9);
        sent.setTreasureChest(true);
        // toJson(false) yields the envelope the parser reads, so name, count and the chest flag
        // must survive serialisation and back.
        Object parsed = new CustomAttachParser().parse(sent.toJson(false));
        assertTrue(parsed instanceof RoomGiftAttachment);
        RoomGiftAttachment got = (RoomGiftAttachment) parsed;
        assertEquals("rose", got.getGiftName());
        assertEquals(9, got.getGiftNumber());
        assertTrue(got.isTreasureChest());
    }

    @Test
    public void unknownTypeGivesNoAttachment() {
        // Type 999 matches no attachment, and the parser returns null instead of throwing.
        assertNull(new CustomAttachParser().parse("{\"type\":999,\"data\":{}}"));
    }

    @Test
    public void onlyCodeZeroIsSuccess() {
        BaseRsq<Object> rsq = new BaseRsq<>();
        // A fresh response with no code set already counts as success.
        assertTrue(rsq.isSuccess());
        rsq.setCode(40001);
        assertEquals(false, rsq.isSuccess());
    }
}
