package stubs;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.script.Bindings;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.alfresco.activiti.dmn.simulation.model.DMNTable;
import org.camunda.bpm.dmn.engine.DmnDecision;
import org.camunda.bpm.dmn.engine.DmnEngine;
import org.camunda.bpm.dmn.engine.DmnEngineConfiguration;
import org.camunda.bpm.dmn.engine.DmnEngineException;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

/**
 * Stand-in for the modeling service's DMN and script routes: decision tables are evaluated by
 * Camunda's DMN engine, scripts run as JavaScript on Nashorn.
 */
@RestController
public class DmnScriptController {

    private final DmnEngine dmnEngine = DmnEngineConfiguration.createDefaultDmnEngineConfiguration().buildEngine();

    /** Answers the outputs of the rules that the inputs match. */
    @PostMapping("/v1/dmn/execute")
    public List<Map<String, Object>> executeDMN(@RequestBody DMNTable table) {
        try {
            List<DmnDecision> decisions = dmnEngine.parseDecisions(new ByteArrayInputStream(table.getXml().getBytes(StandardCharsets.UTF_8)));
            return dmnEngine.evaluateDecisionTable(decisions.get(0), table.getInputs()).getResultList();
        } catch (DmnEngineException e) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, e.getMessage(), e);
        }
    }

    /** Runs body.script with body.variables bound, and answers the variables after the run. */
    @PostMapping("/v1/scripts")
    @SuppressWarnings("unchecked")
    public Map<String, Object> runScript(@RequestBody Map<String, Object> body) {
        ScriptEngine engine = new ScriptEngineManager().getEngineByName("javascript");
        Bindings bindings = engine.createBindings();
        bindings.putAll((Map<String, Object>) body.getOrDefault("variables", Map.of()));
        try {
            engine.eval((String) body.get("script"), bindings);
        } catch (ScriptException e) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, e.getMessage(), e);
        }
        return new LinkedHashMap<>(bindings);
    }
}
