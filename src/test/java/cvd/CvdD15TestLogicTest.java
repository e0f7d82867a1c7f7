/*
 * Feeds hand-built cap orders to the D-15 detector and checks both the type it reports and how its
 * severities compare. Crossing patterns give deutan or tritan. A fully reversed sequence, or one
 * swapped pair of neighbours, stays normal. The swap still scores a nonzero severity, lower than
 * the protan crossing pattern.
 */
package cvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.detect.animation.CvdData;
import app.detect.animation.CvdDisc;
import app.detect.animation.CvdResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Scoring of Farnsworth's classic dichromat arrangements and of a normal observer's slips. */
public class CvdD15TestLogicTest {
    /**
     * Builds the arrangement as the fixed first disc labelled "P" followed by one disc for each
     * cap in the order given, then scores it with the shared detector instance.
     */
    private static CvdResult score(int... caps) {
        List<CvdDisc> discs = new ArrayList<>();
        discs.add(new CvdDisc(0, 0, "P"));
        for (int cap : caps) {
            discs.add(new CvdDisc(cap, 0, cap));
        }
        return CvdD15TestLogic.INSTANCE.detect(new CvdData(discs));
    }

    @Test
    public void confusionAxisGivesTheTypeAndTheErrorTheSeverity() {
        assertEquals(CvdD15TestLogic.TYPE_DEUTAN, score(1, 15, 2, 3, 14, 13, 4, 12, 5, 11, 10, 6, 9, 7, 8).cvdType);
        assertEquals(CvdD15TestLogic.TYPE_TRITAN, score(1, 2, 3, 4, 5, 6, 7, 15, 8, 14, 9, 13, 10, 11, 12).cvdType);
        // Starting from the other end, or swapping two neighbours, is still normal colour vision.
        assertEquals(CvdD15TestLogic.TYPE_NORMAL, score(15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1).cvdType);
        CvdResult swap = score(2, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
        assertEquals(CvdD15TestLogic.TYPE_NORMAL, swap.cvdType);
        double protan = score(15, 1, 14, 2, 13, 3, 12, 4, 11, 5, 10, 6, 9, 7, 8).severity;
        // The chain checks that one swap raises severity above zero but below a full protan
        // crossing, and that the protan score itself stays under 100.
        assertTrue(0 < swap.severity && swap.severity < protan && protan < 100);
    }
}
