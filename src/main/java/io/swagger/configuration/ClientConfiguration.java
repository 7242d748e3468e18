package io.swagger.configuration;

import org.springframework.cloud.openfeign.FeignFormatterRegistrar;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.format.datetime.standard.DateTimeFormatterRegistrar;

/**
 * Feign configuration shared by every *ApiClient: query values of type LocalDate (and the other
 * java.time types) are written in ISO form, such as 2026-01-02, which the services read.
 */
@Configuration
public class ClientConfiguration {

    @Bean
    public FeignFormatterRegistrar isoDateFormatterRegistrar() {
        return registry -> {
            DateTimeFormatterRegistrar registrar = new DateTimeFormatterRegistrar();
            // Without ISO mode the registrar uses locale-dependent short styles, so a LocalDate
            // query value would not come out as 2026-01-02.
            registrar.setUseIsoFormat(true);
            registrar.registerFormatters(registry);
        };
    }
}
