/*
 * Counts words separately for each input file: wordcountM keys each token with its file name, and
 * wordcountR serves as both combiner and reducer over the IntWritable counts. The output types set
 * here must match what wordcountM emits. main runs the job, blocking, and prints the elapsed
 * seconds.
 */
package nchc.wc;

import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.FileInputFormat;
import org.apache.hadoop.mapred.FileOutputFormat;
import org.apache.hadoop.mapred.JobClient;
import org.apache.hadoop.mapred.JobConf;

/********************************
 * 計算輸入資料夾內分別在每個檔案的字數統計
 * wordcount <inDir> <outDir> <m> <r>
 *********************************/

public class wordcount {

	public static void main(String[] args) {

		if (args.length < 4 ) {
			System.out.println("wordcount <inDir> <outDir> <m> <r>");
			return;
		}
		JobConf conf = new JobConf(wordcount.class);
		conf.setJobName("wordcount");

		conf.setOutputKeyClass(Text.class);
		conf.setOutputValueClass(IntWritable.class);
		conf.setMapperClass(wordcountM.class);
		conf.setCombinerClass(wordcountR.class);
		conf.setReducerClass(wordcountR.class);

		// Inputs must produce plain file splits, because wordcountM casts its split to FileSplit.
		FileInputFormat.setInputPaths(conf, args[0]);
		FileOutputFormat.setOutputPath(conf, new Path(args[1]));

		conf.setNumMapTasks(Integer.parseInt(args[2]));
		conf.setNumReduceTasks(Integer.parseInt(args[3]));

		long st = System.nanoTime();

		try {
			JobClient.runJob(conf);
		} catch (Exception e) {
			e.printStackTrace();
		}
		long et = System.nanoTime() - st;
		System.err.println((et/1000000000.0) + " sec" );
	}
}
