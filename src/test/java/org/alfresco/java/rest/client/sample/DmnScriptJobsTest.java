/*
 * Calls the DMN simulation and script clients against the server that StandInHarness starts. A
 * two-rule decision table is evaluated on both sides of its threshold, a script's result variable
 * is read back, and broken input must come back as HTTP 400.
 */
package org.alfresco.java.rest.client.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.alfresco.activiti.dmn.simulation.handler.DmnTableApiClient;
import org.alfresco.activiti.dmn.simulation.model.DMNTable;
import org.alfresco.activiti.script.modeling.handler.ScriptControllerApiClient;
import org.junit.jupiter.api.Test;

import feign.FeignException;

class DmnScriptJobsTest extends StandInHarness {

    /**
     * One integer input, amount, and one string output, result: rule r1 gives "approve" for an
     * amount below 100 and r2 gives "review" for 100 and up, so each amount matches exactly one
     * rule.
     */
    static final String TWO_RULES = "<definitions xmlns=\"https://www.omg.org/spec/DMN/20191111/MODEL/\" id=\"d\" name=\"d\" namespace=\"test\">"
            + "<decision id=\"check\" name=\"Check\"><decisionTable id=\"t\">"
            + "<input id=\"i\"><inputExpression id=\"e\" typeRef=\"integer\"><text>amount</text></inputExpression></input>"
            + "<output id=\"o\" name=\"result\" typeRef=\"string\"/>"
            + "<rule id=\"r1\"><inputEntry id=\"r1i\"><text>&lt; 100</text></inputEntry><outputEntry id=\"r1o\"><text>\"approve\"</text></outputEntry></rule>"
            + "<rule id=\"r2\"><inputEntry id=\"r2i\"><text>&gt;= 100</text></inputEntry><outputEntry id=\"r2o\"><text>\"review\"</text></outputEntry></rule>"
            + "</decisionTable></decision></definitions>";

    final DmnTableApiClient dmn = client(DmnTableApiClient.class);

    final ScriptControllerApiClient scripts = client(ScriptControllerApiClient.class);

    /**
     * Wraps the XML with the single input amount; Map.of gives an immutable map.
     */
    static DMNTable table(String xml, int amount) {
        DMNTable table = new DMNTable();
        table.setXml(xml);
        table.setInputs(Map.of("amount", amount));
        return table;
    }

    @Test
    void executeDmnPicksTheMatchingRule() {
        // 50 falls under r1 and 500 under r2; each answer is a list holding one map from output
        // name to value.
        assertEquals(List.of(Map.of("result", "approve")), dmn.executeDMN(table(TWO_RULES, 50)).getBody());
        assertEquals(List.of(Map.of("result", "review")), dmn.executeDMN(table(TWO_RULES, 500)).getBody());
    }

    @Test
    void runScript() {
        Map<String, Object> body = Map.of("script", "total = price * count;", "variables", Map.of("price", 4, "count", 3));
        // The script sets total from the variables, 4 * 3 = 12; the value is cast to Number so the
        // check holds whatever numeric type the JSON decodes to.
        assertEquals(12, ((Number) scripts.runScript(body).getBody().get("total")).intValue());
    }

    @Test
    void unparsableDmnAndThrowingScriptsAreRefused() {
        // Truncated XML and a script that throws both come back as FeignException.BadRequest,
        // Feign's exception for status 400.
        assertThrows(FeignException.BadRequest.class, () -> dmn.executeDMN(table("<definitions", 1)));
        assertThrows(FeignException.BadRequest.class,
                () -> scripts.runScript(Map.of("script", "throw new Error('no')", "variables", Map.of())));
    }
}
