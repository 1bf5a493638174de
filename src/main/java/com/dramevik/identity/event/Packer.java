/*
 * Packages Avro event schemas. It walks an input folder for files ending in Event.avsc and copies
 * each one into an output folder tree grouped by namespace. It also registers each schema, with an
 * extra metadata field added, as an event hub topic in one shared ResourceDescriptor. main
 * collects the files, calls processSchema on each in walk order, and only then writes the
 * descriptor as YAML to serverless.yml. So every schema must be processed before that write.
 */
package com.dramevik.identity.event;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.dramevik.identity.eventhub.model.ResourceDescriptor;
import com.dramevik.identity.eventhub.model.Topic;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.ReadContext;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Packer {
    public static final Logger log = LoggerFactory.getLogger(Packer.class);

    public static final ObjectMapper jsonMapper = new ObjectMapper();
    public static final ObjectMapper yamlMapper = new ObjectMapper(new YAMLFactory());

    public static final String EXTENSION = "Event.avsc";
    public static final String SERVERLESS_YAML = "./serverless.yml";
    public static final String FIELDS = "fields";
    public static final String DELIMITER = File.separator;
    public static final String METADATA_FIELD_JSON = "{\n" +
        "    \"name\": \"__metadata\", \"default\": null,\n" +
        "    \"type\": [\"null\", {\"type\": \"map\", \"values\": \"string\"}],\n" +
        "    \"doc\": \"Field used in Hermes internals to propagate metadata\"\n" +
        "}";

    static {
        // NON_NULL leaves null-valued descriptor properties out of the written YAML.
        yamlMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    public static void main(String[] args) throws IOException {
        // Exactly three arguments are required, despite the question mark in the usage text. Any
        // other count prints the usage and returns without writing anything.
        if (args.length != 3) {
            System.err.println("Invalid number of arguments. Usage: Package <Event namespace> <input folder path> <output folder path?>");
            return;
        }

        final String eventsNamespace = args[0];
        final String inputFolderPath = args[1];
        final String outputFolderPath = args[2];
        new File(outputFolderPath).mkdirs();

        try (Stream<Path> paths = Files.walk(Paths.get(inputFolderPath))) {
            // LinkedHashSet keeps the walk order and drops duplicate paths, so schemas are
            // processed and topics inserted in a stable order.
            final LinkedHashSet<Path> eventFiles = paths
                .filter(path -> path.toFile().isFile() && path.toString().endsWith(EXTENSION))
                .collect(Collectors.toCollection(LinkedHashSet::new));

            final ResourceDescriptor resourceDescriptor = new ResourceDescriptor("mid-event-schema");

            for (final Path eventFile : eventFiles) {
                processSchema(resourceDescriptor, eventFile, eventsNamespace, outputFolderPath);
            }

            final File resourceFile = new File(SERVERLESS_YAML);
            // Writes to serverless.yml in the current working directory, not in the output folder,
            // and replaces any existing file.
            yamlMapper.writeValue(resourceFile, resourceDescriptor);
        }
    }

    public static void processSchema(final ResourceDescriptor serverlessResource,
                                      final Path path,
                                      final String eventNamespace,
                                      final String outputFolderPath) throws IOException {
        // replace removes every occurrence of "Event", not just the suffix; for example
        // "UserCreatedEvent.avsc" becomes "UserCreated.avsc".
        final String fileName = path.getFileName().toString().replace("Event", "");
        final ReadContext ctx = JsonPath.parse(path.toAbsolutePath().toFile());
        final String schemaNamespace = ctx.read("$['namespace']");
        // Example: namespace argument "a.b" and schema namespace "a.b.user" give folder "user". If
        // that prefix is absent, the full schema namespace becomes the folder name.
        final String newEventNamespace = schemaNamespace.startsWith(eventNamespace + ".")
            ? schemaNamespace.substring(eventNamespace.length() + 1) : schemaNamespace;
        final String targetFolderPath = outputFolderPath + DELIMITER + newEventNamespace;
        new File(targetFolderPath).mkdirs();
        // Continuing the example, the target is output/user/a.b.user.UserCreated.avsc.
        final String targetFilePath = targetFolderPath + DELIMITER + schemaNamespace + "." + fileName;
        log.info("Copying {} to {}", path.toAbsolutePath(), targetFilePath);
        // The original file is copied unchanged; the metadata field is only added to the schema
        // string that is registered below.
        Files.copy(path, new File(targetFilePath).toPath(), StandardCopyOption.REPLACE_EXISTING);

        final String endpointName = fileName.replace(".avsc", "");
        final JsonNode jsonNode = jsonMapper.readTree(path.toFile());
        // path returns a missing node rather than null when "fields" is absent, and the ArrayNode
        // cast then throws, so every schema needs a fields array.
        final JsonNode fieldsNode = jsonNode.path(FIELDS);
        // Append the metadata field to the schema's field list before registering it
        final JsonNode metadataNode = jsonMapper.readTree(METADATA_FIELD_JSON);
        ((ArrayNode)fieldsNode).add(metadataNode);
        final String schema = jsonNode.toString();
        final Topic topic = Topic.builder().group(schemaNamespace).description(endpointName).schema(schema).build();
        // The endpoint name, for example "UserCreated", is the map key. A later schema with the
        // same file name in another folder replaces the earlier topic.
        serverlessResource.getResources().getEventHubTopics().put(endpointName, topic);
    }
}
